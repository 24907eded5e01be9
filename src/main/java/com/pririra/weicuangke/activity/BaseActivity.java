/*
 * Base for the app's activities. onCreate creates an ApiClient, opens the private userinfo
 * preferences, then calls initContent, initViews and initRequester in that order, so subclasses
 * set their layout in initContent before initViews looks up views. The getters and savers share
 * this one store of login, store and money data; getters return an empty string or 0 when a key is
 * unset. Resume and pause are reported to analytics, and addUpdate starts an update check.
 */
package com.pririra.weicuangke.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.pririra.weicuangke.R;
import com.pririra.weicuangke.net.ApiClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public abstract class BaseActivity extends Activity {
	/**
	 * Null until onCreate, so the getters and savers must not run before it.
	 */
	private SharedPreferences preferences;
	protected ApiClient api;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Static, so a single value is shared by every activity in the process.
	 */
	public static boolean toUpdate = true;
    protected abstract void initViews();
    protected abstract void initContent();
    protected abstract void initRequester();
	public Context mContext;
    /**
     * Uses a placeholder for empty, failed and pending loads, caches in memory and on disk, and
     * decodes as RGB_565 at 2 bytes per pixel instead of 4 for ARGB_8888. imageOptions below has
     * the same settings.
     */
    public DisplayImageOptions options1 = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.loading_grid)
			.showImageOnFail(R.drawable.loading_grid)
			.showImageOnLoading(R.drawable.loading_grid)
			.resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisc(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
			.displayer(new SimpleBitmapDisplayer()).build();

	DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.loading_grid)
			.showImageOnFail(R.drawable.loading_grid)
			.showImageOnLoading(R.drawable.loading_grid)
			.resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisc(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
			.displayer(new SimpleBitmapDisplayer()).build();
	
	public void DisplayToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}
	
	/*** 自动更新的检测 */
	public void addUpdate() {
        // With auto popup off, AppUpdateListener receives the result; checks run on any network,
        // not only Wi-Fi.
        UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this));
		UmengUpdateAgent.update(this);
	}
	
	/** 清除登录账号缓存 */
	public void cleanData() {
		Editor editor = preferences.edit();
		// Zero equals the getters' default, so the user reads as logged out afterwards; name,
		// password and store fields are kept.
		editor.putInt("userId", 0);
		editor.putInt("cUserId", 0);
		editor.putBoolean("hasnote", false);
		editor.commit();
	}
	
	/** 获取手续费上限 */ 
	public String getManageAmount() {
		return preferences.getString("manageAmount", "");
	}
	
	public String getPassWd() {
		return preferences.getString("passWd", "");
	}
	
	/** 获取支付手续费 */
	public String getPersonTax() {
		return preferences.getString("personTax", "");
	}
	
	public String getStoreId() {
		return preferences.getString("storeId", "");
	}
	
	public String getStoreLogo() {
		return preferences.getString("storeLogo", "");
	}
	
	public String getStoreUrl() {
		return preferences.getString("storeUrl", "");
	}
	
	public int getUserId() {
		return preferences.getInt("userId", 0);
	}
	
	public int getUserLv() {
		return preferences.getInt("lv", 0);
	}
	
	/** 获取提现金额 */
	public float getUserMoney() {
		// Returns 0 when no amount has been saved.
		return preferences.getFloat("money",0.00f);
	}
	
	public String getUserName() {
		return preferences.getString("userName", "");
	}
	
	public int getcUserId() {
		return preferences.getInt("cUserId", 0);
	}
	
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  api = new ApiClient();
		  preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		  initContent();
		  initViews();
		  initRequester();
		  // Set after the init hooks, so it is still null while they run.
		  mContext = getApplicationContext();
	  }
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);  
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	public void openActivity(Class<?> name, Bundle bundle){
		Intent intent = new Intent(this, name);
		// A null bundle starts the activity with no extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
	
	/** 保存手续费上限和手续费 */
	public void saveManageAmount(String personTax, String manageAmount) {
		Editor editor = preferences.edit();
		editor.putString("personTax", personTax);
		editor.putString("manageAmount", manageAmount);
		editor.commit();
	}
	
	/** 保存账号密码 */
	public void savePassWd(String userName, String passWd) {
		Editor editor = preferences.edit();
		editor.putString("userName", userName);
		editor.putString("passWd", passWd);
		editor.commit();
	}
	
	/** 保存用户信息 */
	public void saveUserInfo(int userId, String mobile, int salesid, String storeUrl, String storeLogo, String storeId) {
		Editor editor = preferences.edit();
		editor.putInt("userId", userId);
		// The mobile number is stored under userName and salesid under cUserId, and getUserName
		// and getcUserId read them back.
		editor.putString("userName", mobile);
		editor.putInt("cUserId", salesid);
		editor.putString("storeUrl", storeUrl);
		editor.putString("storeLogo", storeLogo);
		editor.putString("storeId", storeId);
		editor.commit();
	}
	
	/** 保存用户的推广等级 */
	public void saveUserLv(int lv) {
		Editor editor = preferences.edit();
		editor.putInt("lv", lv);
		editor.commit();
	}
	
	/** 保存用户可提现金额 */
	public void saveUserMoney(float money) {
		Editor editor = preferences.edit();
		editor.putFloat("money", money);
		editor.commit();
	}
	
	/** 返回键返回 */
	public void setOnBack(Activity baseActivity) {
		ImageView title_back = (ImageView)findViewById(R.id.title_back);
		// Layouts without a title_back view are left unchanged.
		if (title_back != null) {
			title_back.setOnClickListener(new BaseFinishListener(this,baseActivity));
		}
	}
}
