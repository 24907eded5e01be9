/*
 * Opens StoreGeneralizeActivity when the join control is tapped, reaching MainActivity through the
 * JoinVStateCallback that created this listener. The intent carries a title, the activity's
 * sharedGeneralize text and a page URL built from the user and store ids. The intent is kept in
 * targetIntent and started with request code 0.
 */
package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.view.View;

import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.QrCodeUtils;

class JoinVClickListener implements View.OnClickListener {
	final JoinVStateCallback callback;

	JoinVClickListener(JoinVStateCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.activity.targetIntent = new Intent(callback.activity,
				StoreGeneralizeActivity.class);
		callback.activity.targetIntent
				.putExtra("titleName", "\u6211\u8981+V");
		// sharedGeneralize is read at click time, so it reflects the latest account refresh rather
		// than the value held when the listener was attached.
		callback.activity.targetIntent.putExtra("sharedGeneralize",
				callback.activity.sharedGeneralize);
		callback.activity.targetIntent.putExtra("webUrl",
				QrCodeUtils.jointUrl("http://test.server.example:8280/user/main.do?methodName=upgradeV&", callback.activity
						.getUserId()
						+ "", callback.activity.getStoreId()));
		LogUtil.e("\u6211\u8981+V:"
				+ QrCodeUtils.jointUrl("http://test.server.example:8280/user/main.do?methodName=storeApplyInit&", callback.activity
						.getUserId()
						+ "", callback.activity.getStoreId()));
		callback.activity.startActivityForResult(callback.activity.targetIntent, 0);
	}
}
