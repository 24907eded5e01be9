/*
 * Tracks page load progress in BannerWebActivity. Every progress change re-checks the share
 * control for the current URL and moves the progress bar, which is hidden at 100 and visible
 * otherwise.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BannerChromeClient extends WebChromeClient {
	final BannerWebActivity activity;

	BannerChromeClient(BannerWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.updateShareVisibility(view.getUrl());
		activity.progressBar.setProgress(newProgress);
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
	}
}
