/*
 * Dismisses WithdrawApplyActivity's popupWindow and sets the field to null, so the next popup
 * needs a fresh instance.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

class WithdrawPopupDismissListener implements View.OnClickListener {

	/* 外部Activity */
	final WithdrawApplyActivity activity;

	WithdrawPopupDismissListener(WithdrawApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.popupWindow = null;
	}
}
