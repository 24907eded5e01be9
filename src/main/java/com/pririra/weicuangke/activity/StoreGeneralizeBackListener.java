/*
 * Back-button handler for StoreGeneralizeActivity. It clears and flushes session cookies, then
 * goes back in web history, or finishes the activity when there is none.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.webkit.CookieSyncManager;

/**
 * 返回按钮的响应函数
 *
 */
class StoreGeneralizeBackListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreGeneralizeActivity activity;

	StoreGeneralizeBackListener(StoreGeneralizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		/* 清除cookie */
		activity.cookieManager.removeSessionCookie();
		CookieSyncManager.getInstance().sync();

		/* 返回网页的处理 */
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			/* 返回应用的处理 */
			activity.finish();
		}
	}
}
