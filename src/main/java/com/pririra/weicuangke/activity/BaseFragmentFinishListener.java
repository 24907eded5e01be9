/*
 * Click handler for BaseFragmentActivity screens. It closes the Activity passed as finishActivity;
 * onClick never uses the stored activity field.
 */
package com.pririra.weicuangke.activity;

import android.app.Activity;
import android.view.View;

class BaseFragmentFinishListener implements View.OnClickListener {

	final BaseFragmentActivity activity;
	private final Activity finishActivity;

	BaseFragmentFinishListener(BaseFragmentActivity activity, Activity finishActivity) {
		this.activity = activity;
		this.finishActivity = finishActivity;
	}

	@Override
	public void onClick(View v) {
		finishActivity.finish();
	}
}
