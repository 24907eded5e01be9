/*
 * Drives page loads in StoreGeneralizeActivity. After each load it hands the page's cookies to
 * storeHelper, registers a SourceBridge as local_obj, and runs JavaScript that writes a userid
 * cookie; the first load also clears history. Link clicks are loaded manually so the progress bar
 * restarts at 0 and the URL is kept in webUrl.
 */
package com.pririra.weicuangke.activity;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 推广页网页客户端类
 *
 */
class StoreGeneralizeWebViewClient extends WebViewClient {

	/* 外部Activity */
	final StoreGeneralizeActivity activity;

	StoreGeneralizeWebViewClient(StoreGeneralizeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 页面加载完成
	 */
	@Override
	public void onPageFinished(WebView view, final String url) {
		/* 同步Cookie */
		String cookieString = CookieManager.getInstance().getCookie(url);
		if (cookieString != null)
			activity.storeHelper.onCtrlCookie(cookieString, url);

		/* 添加Js接口到WebView中 */
		activity.webView.addJavascriptInterface(activity.new SourceBridge(), "local_obj");

		/* 写入用户id Cookie到网页中 */
		String command = String.format("%s%d%s%s%s",
				"javascript:WX.cookieMod.setCookie('userid','",
				activity.getcUserId(), "','", StoreGeneralizeActivity.getDateString(), "')");
		view.loadUrl(command);

		/* 首次加载完成时清除历史，去掉逻辑上的第一级页面 */
		if (activity.visitCount == 0) {
			activity.webView.clearHistory();
		}
		activity.visitCount++;
		super.onPageFinished(view, url);
	}

	/**
	 * 加载页面跳转
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, final String url) {
		activity.progressBar.setProgress(0);
		view.loadUrl(url);
		activity.webUrl = url;
		// Returning true tells the WebView the click is already handled, since loadUrl was called
		// above.
		return true;
	}
}
