/*
 * Splash screen that fades its layout in from 30% to full opacity over two seconds and passes the
 * animation events to SplashAnimationListener. autoLogin signs in again with the saved user name
 * and password when a user id, a password and a network are all present, and otherwise goes
 * straight to the login screen. onReqFinish opens MainActivity on success or returns to login.
 * goToGuide, goToLogin and the success path each finish this activity after opening the next one.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.ShopResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

public class StartActivity extends BaseActivity implements RequestCallback {
    
    @Override
    protected void initViews() {
        
    }

    @SuppressLint("WorldWriteableFiles")
    @Override
    protected void initContent() {
        View view = View.inflate(this, R.layout.start_activity, null);
        setContentView(view);
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(2000);
        view.startAnimation(aa);
        aa.setAnimationListener(new SplashAnimationListener(this));
    }

    @Override
    protected void initRequester() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onReqFinish(Object resObj, ApiResult apiResult) {
        Log.v("devuser", "StartActivity===onReqFinish");
        // A null result counts as a network failure and falls back to the login screen.
        if(resObj == null){
            DisplayToast(getResources().getString(R.string.network_connection_exception));
            goToLogin();
        }else{
            if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
                ShopResponse loginedShop = (ShopResponse) resObj;
                // The stored user name is kept, while the rest of the user info is refreshed from
                // the response.
                saveUserInfo(loginedShop.userId, getUserName(),
                        loginedShop.cUserId, loginedShop.storeUrl,
                        loginedShop.storeLogo, loginedShop.storeId);
                Bundle bundle = new Bundle();
                bundle.putString("storeUrl", loginedShop.storeUrl);
                bundle.putString("storeLogo", loginedShop.storeLogo);
                openActivity(MainActivity.class, bundle);
                finish();
            } else {
                // 登入失败提示并跳转到登入界面
                DisplayToast(apiResult.errMsg);
                goToLogin();
            }

        }
    }

    /**
     * @Description: 启动引导页
     */
    final void goToGuide(){
        openActivity(GuideActivity.class, null);
        finish();
    }
    
    /**
     * 判断是否保存有信息 如果网络通畅登录成功进入主界面 否则跳转到登入界面
     */
    final void autoLogin() {
        // A zero user id, an empty saved password or no network each skip the request and go to
        // login.
        if (getUserId() == 0 || "".equals(getPassWd()) || !api.checkNetWork(this)) {
            goToLogin();
            return;
        }
        api.requestLogin(this, this, getUserName(), getPassWd());
    }

    private void goToLogin() {
        openActivity(LoginActivity.class, null);
        finish();
    }
}
