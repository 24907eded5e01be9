/*
 * Shows a store promotion page in a WebView and lets the user turn the promotion link into a QR
 * code or share it to WeChat friends, WeChat Moments or Sina Weibo. initContent reads the page
 * URL, the share link and the title from the launching Intent, and it asks for the account
 * details. onReqFinish then keeps the store name, which the share text uses when it is present.
 * Share results arrive through the PlatformActionListener callbacks and are passed on to the
 * Handler as message codes. onResume closes any "sharing" dialog that is still open. initViews
 * relies on webUrl and titleName having been read from the Intent already.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.pririra.api.AccountApi;
import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.AccountDetailResponse;
import com.pririra.weicuangke.util.ConfirmDialog;
import com.pririra.weicuangke.util.QrCodeUtils;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.MyStoreWebView;
import com.pririra.weicuangke.config.ApiConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class StoreGeneralizeActivity extends BackActivity implements View.OnClickListener, PlatformActionListener, RequestCallback {

	
	private ImageView qrImage, backButton, codeImage;
	private RelativeLayout codeLayout;
	MyStoreWebView webView;
	ProgressBar progressBar;
	AccountApi storeHelper;
	
	String webUrl;
	private String storeName;
	private String titleName;
	private String generalizeUrl;
	private String extraText;
	private String unusedTitle;
	
	/**
	 * Filled only by SourceBridge.showSource when page script calls it; stays empty until then.
	 */
	private String pageSource = "";
	
	private String placeholderText = null;
	/**
	 * Set true in initContent; reloadWebView does nothing while it is false.
	 */
	private boolean pageReady = false;
	/**
	 * Reset to 0 on every onResume.
	 */
	int visitCount = 0;
	CookieManager cookieManager;
	ConfirmDialog shareDialog;
	
	/** 处理分享成功和分享失败 */
	private Handler handler = new StoreGeneralizeShareHandler(this);
	
	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView(String webUrl){
		// 100 matches the 0–100 scale WebView uses for page-load progress.
		progressBar.setMax(100);
		webView.loadUrl(webUrl);

		webView.getSettings().setJavaScriptEnabled(true);
		// Page JavaScript reaches SourceBridge as the global object local_obj, e.g.
		// local_obj.showSource(html).
		webView.addJavascriptInterface(new SourceBridge(), "local_obj");
		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);

		webView.setWebChromeClient(new StoreGeneralizeChromeClient(this));
		webView.setWebViewClient(new StoreGeneralizeWebViewClient(this));
	}
	
	
	/**
	 * Uses the device's default time zone and omits milliseconds and zone offset.
	 */
	public static String getDateString(){
		Calendar c= Calendar.getInstance();
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		return sdf.format(c.getTime());
	}

	@Override
	protected void initViews() {
		
		// All four share/QR tags are routed to onClick in this class.
		findViewById(R.id.tag_1).setOnClickListener(this);
		findViewById(R.id.tag_2).setOnClickListener(this);
		findViewById(R.id.tag_3).setOnClickListener(this);
		findViewById(R.id.tag_4).setOnClickListener(this);
		backButton = (ImageView) findViewById(R.id.title_back);
		((TextView)findViewById(R.id.title_text)).setText(titleName);
		if (backButton != null) {
			backButton.setOnClickListener(new StoreGeneralizeBackListener(this));
		}
		qrImage = (ImageView) findViewById(R.id.qr_img);
		webView = (MyStoreWebView) findViewById(R.id.web_view);
		
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		
		// Must run after webView and progressBar are looked up, since setupWebView dereferences
		// both.
		setupWebView(webUrl);
		codeLayout = (RelativeLayout) findViewById(R.id.layout_code);
		codeImage = (ImageView) findViewById(R.id.iv_code);
		
		// 200 of 255 makes the QR overlay's backdrop partly see-through.
		codeLayout.getBackground().setAlpha(200);
		codeLayout.setOnClickListener(this);
	}

	@Override
	protected void initContent() {
		// Initialised here so the platforms fetched in onClick are available.
		ShareSDK.initSDK(this);
		setContentView(R.layout.store_generalize_activity);
		pageReady = true;
		CookieSyncManager.createInstance(this);
		webUrl = getIntent().getStringExtra("webUrl");
		generalizeUrl = getIntent().getStringExtra("sharedGeneralize");
		titleName = getIntent().getStringExtra("titleName");
		
		api.requestMyAccount(this, this, getUserId());
	}

	@Override
	protected void initRequester() {
		storeHelper = new AccountApi();
		api.requestMyAccount(this, this, getUserId());
	}
	
	final class SourceBridge{
		@JavascriptInterface
		public void showSource(String html) {
			if(!TextUtils.isEmpty(html)){
				pageSource = html;
				Log.v("HUA", "activityLog:" + pageSource);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open QR overlay and only leaves the screen when it is hidden.
		if (codeLayout.getVisibility()==View.VISIBLE) {
			codeLayout.setVisibility(View.GONE);
		}else {
			super.onBackPressed();
		}
	}
	
	@Override
	public void onCancel(Platform arg0, int arg1) {
		// 分享取消
		Message msg = handler.obtainMessage();
		// 102 tells the handler the share was cancelled.
		msg.what = 102;
		handler.sendMessage(msg);
	
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tag_1: 	// 二维码
			// Regenerated from generalizeUrl on every tap, then the overlay is shown on top.
			QrCodeUtils.encodeQR(this, codeImage, generalizeUrl);
			codeLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.tag_2:	// 分享给微信好友
			// This dialog stays up until onResume dismisses it after the share app returns.
			shareDialog = new ConfirmDialog(this, 1, this);
			shareDialog.show();
			shareDialog.setDiaLogText("分享中...");
			SinaWeibo.ShareParams wechatParams = new SinaWeibo.ShareParams();
			// 判断商家名称是否合法
			if (storeName == null||"".equals(storeName.trim())) {
				// 没有商家名(微信的分享中的内容为 链接地址)
				wechatParams.setText("微店"+generalizeUrl);
			} else {
				// 有商家名
				wechatParams.setText("欢迎来到["+ storeName + "]的微店"+generalizeUrl);
			}
			// storeName is null until the account response arrives, so an early share uses the
			// link-only text.
			wechatParams.setUrl(generalizeUrl);
			wechatParams.setShareType(Platform.SHARE_WEBPAGE); // 网页分享
			Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
			wechat.setPlatformActionListener(this);
			wechat.share(wechatParams);

			break;
		case R.id.tag_3: 	// 分享到微信朋友圈
			shareDialog = new ConfirmDialog(this, 1, this);
			shareDialog.show();
			shareDialog.setDiaLogText("分享中...");
			SinaWeibo.ShareParams wechatMomentsParams = new SinaWeibo.ShareParams();
			// 判断商家名称是否合法
			if (storeName == null||"".equals(storeName.trim())) {
				// 没有商家名
				wechatMomentsParams.setText("微店"+generalizeUrl);
			} else {
				// 有商家名
				wechatMomentsParams.setText("欢迎来到["+ storeName + "]的微店"+generalizeUrl);
			}
			wechatMomentsParams.setUrl(generalizeUrl);
			wechatMomentsParams.setShareType(Platform.SHARE_WEBPAGE); // 网页分享
			Platform platform = ShareSDK.getPlatform(this,
					WechatMoments.NAME);
			platform.setPlatformActionListener(this);
			platform.share(wechatMomentsParams);

			break;
		case R.id.tag_4:// 新浪微博

			shareDialog = new ConfirmDialog(this, 1, this);
			shareDialog.show();
			shareDialog.setDiaLogText("分享中...");
			// Weibo gets no URL or share type; the link travels only inside the text.
			Platform weibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			weibo.SSOSetting(true); // true表示不使用SSO方式授权
			SinaWeibo.ShareParams weiboParams = new SinaWeibo.ShareParams();
			// 判断商家名称是否合法
			if (storeName == null||"".equals(storeName.trim())) {
				// 没有商家名
				weiboParams.setText("微店"+generalizeUrl);
			} else {
				// 有商家名
				weiboParams.setText("欢迎来到["+ storeName + "]的微店 "+generalizeUrl);
			}
			weibo.setPlatformActionListener(this); // 设置分享事件回调
			weibo.share(weiboParams);// 执行图文分享
			break;
		case R.id.layout_code: 	// 关闭二维码
			codeLayout.setVisibility(View.GONE);
			break;
		}
	}
	
	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
		// 分享成功
		Message msg = handler.obtainMessage();
		// 100 tells the handler the share succeeded.
		msg.what = 100;
		handler.sendMessage(msg);

	}
	
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		// 分享失败
		// 发送消息，执行UI更新
		Message msg = handler.obtainMessage();
		// 101 tells the handler the share failed.
		msg.what = 101;
		handler.sendMessage(msg);

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Clears session cookies and flushes them so the next visit starts without the old
			// session.
			cookieManager.removeSessionCookie();

			CookieSyncManager.getInstance().sync();
		}
		return super.onKeyDown(keyCode, event);
	}
	

	@Override
	public void onReqFinish(Object data, ApiResult apiResult) {
		// On failure or null data storeName keeps its old value, so share text may fall back to
		// the link-only form.
		if (data == null||apiResult.errCode!= ApiConstants.REQUEST_SUCCEED) {
			return;
		}
		AccountDetailResponse bResponse = (AccountDetailResponse) data;
		storeName = bResponse.accountInfo.storeName;
	}

	@Override
	protected void onResume() {
		visitCount = 0;
		super.onResume();
		// Returning from the share app closes the "sharing" dialog whatever the result.
		if (shareDialog!=null&&shareDialog.isShowing()) {
			shareDialog.dismiss();
		}
	}

	/**
	 * Ignored until initContent has set pageReady.
	 */
	public void reloadWebView(String url){
		if(pageReady){
			webView.loadUrl(url);
		}
	}
}
