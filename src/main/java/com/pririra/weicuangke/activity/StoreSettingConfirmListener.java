/*
 * Confirm-button listener for the exit dialog. It cancels the dialog, then calls logout on
 * StoreSettingActivity, whatever button index is passed.
 */
package com.pririra.weicuangke.activity;

import android.content.DialogInterface;

/**
 * 确定退出响应函数类
 *
 */
class StoreSettingConfirmListener implements DialogInterface.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingConfirmListener(StoreSettingActivity	activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.logout();
	}
}
