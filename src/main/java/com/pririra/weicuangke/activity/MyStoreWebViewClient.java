/*
 * Runs after each page load in MyStoreActivity. It passes the page's cookies to storeHelper,
 * registers a fresh WebJsBridge as local_obj, and runs JavaScript that writes a userid cookie
 * built from getcUserId and getDateString. URLs containing activity/main.do?id= also get a script
 * that hands window.activity.list_url[0] to the bridge's showSource. The first finished load
 * clears history, and link clicks stay inside the WebView.
 */
package com.pririra.weicuangke.activity;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 *	"我的店铺"网页客户端类
 *
 */
class MyStoreWebViewClient extends WebViewClient {

	/* 外部Activity */
	final MyStoreActivity activity;

	MyStoreWebViewClient(MyStoreActivity activity) {
		this.activity = activity;
	}

	/**
	 * 页面加载完成
	 */
	@Override
	public void onPageFinished(WebView view, final String url) {
		/* 同步Cookie */
		String cookieString = CookieManager.getInstance().getCookie(url);
		// Skipped when the WebView holds no cookie for this URL.
		if (cookieString != null)
			activity.storeHelper.onCtrlCookie(cookieString, url);

		/* 添加Js接口到WebView中 */
		activity.webView.addJavascriptInterface(activity.new WebJsBridge(),
				"local_obj");
		// 如果是商品活动页面，执行js函数，得到分享链接
		if (url.indexOf("activity/main.do?id=") != -1)
			view.loadUrl("javascript:window.local_obj.showSource(window.activity.list_url[0])");

		/* 写入用户id Cookie到网页中 */
		String command = String.format("%s%d%s%s%s",
				"javascript:WX.cookieMod.setCookie('userid','",
				activity.getcUserId(), "','", MyStoreActivity.getDateString(), "')");
		view.loadUrl(command);

		/* 首次加载完成时清除历史，去掉逻辑上的第一级页面 */
		activity.webView.canGoBack();
		if (activity.visitCount == 0) {
			activity.webView.clearHistory();
		}
		activity.visitCount++;
		super.onPageFinished(view, url);
	}

	/**
	 * 链接跳转由WebView自行处理
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, final String url) {
		return false;
	}
}
