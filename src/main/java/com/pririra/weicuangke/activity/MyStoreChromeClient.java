/*
 * Mirrors WebView load progress onto MyStoreActivity's progress bar. On every progress tick it
 * also asks the activity to recheck share visibility for the current URL.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MyStoreChromeClient extends WebChromeClient {

	/* 外部Activity */
	final MyStoreActivity activity;

	MyStoreChromeClient(MyStoreActivity	activity) {
		this.activity = activity;

	}

	/**
	 *  显示进度
	 * @param view WebView对象
	 * @param newProgress 进度值
	 * @see android.webkit.WebChromeClient#onProgressChanged(android.webkit.WebView, int)
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.updateShareVisibility(view.getUrl());
		activity.progressBar.setProgress(newProgress);// 设置进度条

		// Only exactly 100 hides the bar; any lower value, including a new load starting near 0,
		// shows it again.
		if (newProgress == 100)
			activity.progressBar.setVisibility(View.GONE);// 加载完后隐藏进度条
		else
			activity.progressBar.setVisibility(View.VISIBLE);
	}
}
