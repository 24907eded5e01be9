/*
 * Shows the signed-in user's account details and lets them edit the payout account, change the
 * password, open the delivery-address web page or log out. On each onResume the account-edit entry
 * is disabled and the account is requested again. onReqFinish then fills the labels, caches the
 * account, bank, share and address values, and re-enables the entry, so the edit screen and the
 * address page receive whatever the last successful response held. initContent also writes the
 * launcher icon once into private storage, where it serves as the image file for sharing.
 */
package com.pririra.weicuangke.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.AccountDetailResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.AvatarPickerDialog;
import com.pririra.weicuangke.config.ApiConstants;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyInfoActivity extends BackActivity implements View.OnClickListener,
        RequestCallback {

    /**
     * Request code attached to the password-change screen started from onClick.
     */
    private static int alterRequestCode = 8;
    private TextView userNameView, phoneView, settleStyleView;
    private TextView chuankStatusView;
    private TextView titleView;
    private Button quitButton;
    private View modifAccountView;
    private AvatarPickerDialog avatarPicker;

    private String cachedAccount;
    /**
     * Cached from the last successful account response and forwarded as extras to the account-edit
     * screen; all of them stay null until that response arrives.
     */
    public String mobile, account, accountName, bankname, subBank;
    /**
     * Numeric settlement method from the account response, shown through getSettleStyleName and
     * forwarded as the "settleStyle" extra.
     */
    private int settleStyle;
    private Bitmap bitmap;
    /**
     * Read from the launching intent; joinVState is 0 and prompt is null when the extra is absent.
     */
    int joinVState;
    String prompt;

    @Override
    protected void initContent() {
        setContentView(R.layout.my_info_activity);

        // 把应用图标写入私有目录，供分享时使用
        shareImagePath = getApplication().getFilesDir().getAbsolutePath()
                + "/icon.png";
        File file = new File(shareImagePath);
        // The icon is written only when the file is missing, so later launches reuse the existing
        // PNG without decoding the resource again.
        if (!file.exists()) {
            // Try-with-resources closes the stream on every path, including after a failed write.
            try (BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(file))) {
                Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                        R.drawable.ic_launcher);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written icon would be reused by every later launch.
                file.delete();
            }
        }
    }

    @Override
    protected void initRequester() {
    }

    @Override
    protected void initViews() {

        joinVState = getIntent().getIntExtra("JoinVState", 0);
        prompt = getIntent().getStringExtra("prompt");

        super.initViews();

        avatarPicker = new AvatarPickerDialog(this);

        initListeners();

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("个人信息");
        quitButton = (Button) findViewById(R.id.bt_quit);
        modifAccountView = findViewById(R.id.modif_account);
        // Kept disabled until onReqFinish gets a successful account response, so the edit screen
        // is never opened before the cached values are filled.
        modifAccountView.setEnabled(false);

        quitButton.setOnClickListener(this);
        modifAccountView.setOnClickListener(this);

        userNameView = (TextView) findViewById(R.id.user_name);
        phoneView = (TextView) findViewById(R.id.phone);
        settleStyleView = (TextView) findViewById(R.id.settle_style);
        chuankStatusView = (TextView) findViewById(R.id.chuank_status);

        View alter = findViewById(R.id.alter);
        alter.setOnClickListener(this);

        View address = findViewById(R.id.address);
        address.setOnClickListener(this);
    }

    private void initListeners() {
    }

    /**
     * 退出登录提示框
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("确认退出登录");
        // Both dialog buttons delegate to listener classes that are given this activity.
        builder.setPositiveButton("确  定", new MyInfoLogoutListener(this));
        builder.setNegativeButton("取消", new MyInfoDismissListener(this));

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 退出当前
     */
    final void logout() {
        cleanData();
        // The result is set before finish() so a caller that started this screen for a result
        // receives RESULT_OK, and LoginActivity is started first so the user lands on the login
        // screen.
        setResult(RESULT_OK);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        // Disabled again on every resume because the account may have changed on the edit screen;
        // a failed refresh leaves it disabled.
        modifAccountView.setEnabled(false);
        // Passing this as the callback routes the account response to onReqFinish, while the
        // join-info response goes to MyInfoCallback instead.
        api.requestMyAccount(this, this, getUserId());
        api.microJoinVInfo(this, new MyInfoCallback(this), getUserId());
        super.onResume();
    }

    /**
     * 获取结算方式的名称
     */
    private String getSettleStyleName(int settleStyle) {
        // Example: a settleStyle of 3 returns the WeChat label, while 0, 4 or any other value
        // outside 1 to 3 falls to the "please choose" prompt.
        String settleStyleName = null;
        switch (settleStyle) {
            case 1:
                settleStyleName = "支付宝";
                break;
            case 2:
                settleStyleName = "网银";
                break;
            case 3:
                settleStyleName = "微信";
                break;
            default:
                settleStyleName = "请选择";
        }
        return settleStyleName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_quit:
                showLogoutDialog();
                break;
            case R.id.modif_account:
                Intent modifAccountIntent = new Intent(this,
                        ModifAccountActivity.class);
                // These values come from the fields filled in onReqFinish, and the entry is
                // clickable only after that, so they hold the latest successful response.
                modifAccountIntent.putExtra("account", account);
                modifAccountIntent.putExtra("accountName", accountName);
                modifAccountIntent.putExtra("bankname", bankname);
                modifAccountIntent.putExtra("subBank", subBank);
                modifAccountIntent.putExtra("settleStyle", settleStyle);
                modifAccountIntent.putExtra("mobile", mobile);

                startActivity(modifAccountIntent);
                break;
            case R.id.alter:

                startActivityForResult(new Intent(this,
                        ModifPassWdActivity.class), alterRequestCode);
                break;
            case R.id.address:

                Intent addressIntent = new Intent(getApplicationContext(),
                        MyStoreActivity.class);
                // addressUrl is null until the first successful account response; isSoft and
                // login_user make MyStoreActivity show softTitle as its title and hide its share
                // and QR icons.
                addressIntent.putExtra("storeUrl", addressUrl);
                addressIntent.putExtra("storeLogo", getStoreLogo());
                addressIntent.putExtra("isSoft", true);
                addressIntent.putExtra("login_user", true);
                addressIntent.putExtra("softTitle", "收货地址");
                startActivityForResult(addressIntent, 0);
                break;

            default:
                break;
        }
    }

    private String shareImagePath;
    private String shareUrl, shareTitle, shareDescription, addressUrl;// 获取分享信息

    @Override
    public void onReqFinish(Object result, ApiResult errInfo) {
        // A failed request or a null result changes nothing: the labels keep their old text and
        // the edit entry stays disabled from onResume.
        if (errInfo.errCode == ApiConstants.REQUEST_SUCCEED && result != null) {
            modifAccountView.setEnabled(true);
            AccountDetailResponse ad = (AccountDetailResponse) result;
            userNameView.setText(ad.accountInfo.userName);
            phoneView.setText(ad.accountInfo.phone);
            settleStyle = ad.accountInfo.settleStyle;
            settleStyleView.setText(getSettleStyleName(settleStyle));


            account = ad.accountInfo.account;
            accountName = ad.accountInfo.accountName;
            // mobile mirrors the displayed phone number so the edit screen receives the same
            // value.
            mobile = ad.accountInfo.phone;
            bankname = ad.accountInfo.bankname;
            subBank = ad.accountInfo.subBank;
            shareUrl = ad.accountInfo.shareUrl;
            shareTitle = ad.accountInfo.shareTitle;
            shareDescription = ad.accountInfo.shareDescription;
            addressUrl = ad.accountInfo.addressUrl;

        }
    }

    /**
     * Uses the share fields from the last successful account response and the icon file written in
     * initContent; fields not yet loaded are passed as null.
     */
    private void showShareDialog() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();

        oks.setTitle(shareTitle);
        oks.setUrl(shareUrl);
        oks.setText(shareDescription);
        oks.setTitleUrl(shareUrl);
        oks.setImagePath(shareImagePath);

        oks.show(this);
    }
}
