/*
 * Confirms the unbind action in ModifAccountActivity. It sends the unlock-bound request for the
 * current user with an UnbindCallback, then dismisses the confirmation dialog without waiting for
 * the reply.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

class UnbindClickListener implements View.OnClickListener {
	final ModifAccountActivity activity;

	UnbindClickListener(ModifAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.api.requestUnLockBound(activity.getApplicationContext(),
				new UnbindCallback(this), activity.getUserId());
		activity.confirmDialog.dismiss();
	}
}
