/*
 * Drives navigation inside BannerWebActivity's WebView. Each finished page has its cookies passed
 * to the activity's data helper. The page gains or loses the local_obj JavaScript bridge depending
 * on whether its host matches the storeUrl extra. Each finished page is also sent a script that
 * sets a userid cookie. Clicked links load in the same WebView and are recorded in storeUrl.
 */
package com.pririra.weicuangke.activity;

import android.net.Uri;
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
		if (isBannerHost(url)) {
			activity.webView.addJavascriptInterface(activity.new JsInterface(),
					"local_obj");
		} else {
			activity.webView.removeJavascriptInterface("local_obj");
		}
		// Pages on this activity path are asked, through the bridge, to pass their first list_url
		// entry to showSource.
		if (url.indexOf("activity/main.do?id=") != -1) {
			view.loadUrl("javascript:window.local_obj.showSource(window.activity.list_url[0])");

		}
		view.loadUrl(String.format("%s%d%s%s%s",
				"javascript:WX.cookieMod.setCookie('userid','",
				activity.getcUserId(), "','",
				BannerWebActivity.getDateString(), "')"));
		// The back control, shown on every link click, is hidden again when there is no page to go
		// back to.
		if (!activity.webView.canGoBack()) {
			activity.backView.setVisibility(View.GONE);
		}
		// Only the first finished page clears history, so the initial load never becomes a back
		// target.
		if (activity.visitCount == 0) {
			activity.webView.clearHistory();
		}
		activity.visitCount++;
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.progressBar.setProgress(0);
		if (isBannerHost(url)) {
			view.addJavascriptInterface(activity.new JsInterface(), "local_obj");
		} else {
			view.removeJavascriptInterface("local_obj");
		}
		view.loadUrl(url);
		activity.storeUrl = url;
		activity.backView.setVisibility(View.VISIBLE);
		// Returning true tells the WebView the URL is handled here, since it was already loaded
		// explicitly above.
		return true;
	}

	/** Only pages on the banner's own host get the local_obj bridge. */
	private boolean isBannerHost(String url) {
		String host = Uri.parse(url).getHost();
		return host != null && host.equals(Uri.parse(activity.getIntent().getStringExtra("storeUrl")).getHost());
	}
}
