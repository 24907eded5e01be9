package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.view.View;

import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.QrCodeUtils;

class JoinVClickListener implements View.OnClickListener {
	final JoinVStateCallback activity;

	JoinVClickListener(JoinVStateCallback activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.activity.targetIntent = new Intent(activity.activity,
				StoreGeneralizeActivity.class);
		activity.activity.targetIntent
				.putExtra("titleName", "\u6211\u8981+V");
		activity.activity.targetIntent.putExtra("sharedGeneralize",
				activity.activity.sharedGeneralize);
		activity.activity.targetIntent.putExtra("webUrl",
				QrCodeUtils.jointUrl("http://test.server.example:8280/user/main.do?methodName=upgradeV&", activity.activity
						.getUserId()
						+ "", activity.activity.getStoreId()));
		LogUtil.e("\u6211\u8981+V:"
				+ QrCodeUtils.jointUrl("http://test.server.example:8280/user/main.do?methodName=storeApplyInit&", activity.activity
						.getUserId()
						+ "", activity.activity.getStoreId()));
		activity.activity.startActivityForResult(activity.activity.targetIntent, 0);
	}
}
