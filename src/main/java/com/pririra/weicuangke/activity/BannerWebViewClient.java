package com.pririra.weicuangke.activity;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BannerWebViewClient extends WebViewClient {
	final BannerWebActivity activity;

	BannerWebViewClient(BannerWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		String cookie = CookieManager.getInstance().getCookie(url);
		if (cookie != null) {
			activity.dataHelper.onCtrlCookie(cookie, url);
		}
		activity.webView.addJavascriptInterface(activity.new JsInterface(),
				"local_obj");
		if (url.indexOf("activity/main.do?id=") != -1) {
			view.loadUrl("javascript:window.local_obj.showSource(window.activity.list_url[0])");

		}
		view.loadUrl(String.format("%s%d%s%s%s",
				"javascript:WX.cookieMod.setCookie('userid','",
				activity.getcUserId(), "','",
				BannerWebActivity.getDateString(), "')"));
		if (!activity.webView.canGoBack()) {
			activity.backView.setVisibility(View.GONE);
		}
		if (activity.visitCount == 0) {
			activity.webView.clearHistory();
		}
		activity.visitCount++;
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.progressBar.setProgress(0);
		view.loadUrl(url);
		activity.storeUrl = url;
		activity.backView.setVisibility(View.VISIBLE);
		return true;
	}
}
