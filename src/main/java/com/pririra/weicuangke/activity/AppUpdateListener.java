/*
 * Receives the result of an update check. Only when an update is available does it strip commas
 * and spaces from the update log, then show the update dialog over the activity.
 */
package com.pririra.weicuangke.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

class AppUpdateListener implements UmengUpdateListener {

	final BaseActivity activity;

	AppUpdateListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus,
			UpdateResponse updateResponse) {
		switch (updateStatus) {
		case UpdateStatus.Yes:
			updateResponse.updateLog = updateResponse.updateLog.replace(",", "")
					.replace(" ", "");
			UmengUpdateAgent.showUpdateDialog(activity, updateResponse);
			break;
		// Every status other than Yes is ignored, so no dialog appears.
		default:
			break;
		}
	}
}
