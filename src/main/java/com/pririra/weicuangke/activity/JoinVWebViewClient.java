/*
 * Keeps JoinVContentActivity's navigation inside its WebView: each clicked link resets the
 * progress bar and loads there.
 */
package com.pririra.weicuangke.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class JoinVWebViewClient extends WebViewClient {

	final JoinVContentActivity activity;

	JoinVWebViewClient(JoinVContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.progressBar.setProgress(0);
		view.loadUrl(url);
		// Returning true marks the URL as handled, since it was already loaded explicitly.
		return true;
	}
}
