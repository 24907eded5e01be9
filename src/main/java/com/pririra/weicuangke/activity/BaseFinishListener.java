/*
 * Click handler that finishes the Activity given at construction. That Activity need not be the
 * BaseActivity stored alongside it.
 */
package com.pririra.weicuangke.activity;

import android.app.Activity;
import android.view.View;

class BaseFinishListener implements View.OnClickListener {

	final BaseActivity activity;
	private final Activity finishActivity;

	BaseFinishListener(BaseActivity activity, Activity finishActivity) {
		this.activity = activity;
		this.finishActivity = finishActivity;
	}

	@Override
	public void onClick(View v) {
		finishActivity.finish();
	}
}
