/*
 * Turns share-result messages into UI feedback for StoreGeneralizeActivity. Codes 100, 101 and 102
 * each dismiss shareDialog, log, and toast success, failure or cancellation.
 */
package com.pririra.weicuangke.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pririra.weicuangke.util.LogUtil;

/**
 * 分享结果消息处理类
 *
 */
class StoreGeneralizeShareHandler extends Handler{

	/* 外部Activity */
	final StoreGeneralizeActivity activity;

	StoreGeneralizeShareHandler(StoreGeneralizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg){

		// Any other what value is ignored and leaves the dialog open.
		switch (msg.what) {

		case 100:
			activity.shareDialog.dismiss();
			LogUtil.e("分享成功...");
			Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
			break;
		case 101:
			activity.shareDialog.dismiss();
			LogUtil.e("分享失败...");
			Toast.makeText(activity, "分享失败...", Toast.LENGTH_SHORT).show();
			break;
		case 102:
			activity.shareDialog.dismiss();
			LogUtil.e("取消分享...");
			Toast.makeText(activity, "取消分享...", Toast.LENGTH_SHORT).show();
			break;
		}
	}
};
