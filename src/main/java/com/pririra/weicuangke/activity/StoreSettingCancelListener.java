/*
 * Dialog button listener for StoreSettingActivity that only cancels the dialog, leaving the
 * settings screen unchanged.
 */
package com.pririra.weicuangke.activity;

import android.content.DialogInterface;

/**
 * 取消响应函数类
 *
 */
class StoreSettingCancelListener implements DialogInterface.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingCancelListener(StoreSettingActivity	activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}
}
