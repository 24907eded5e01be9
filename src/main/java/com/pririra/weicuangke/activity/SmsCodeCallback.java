/*
 * Handles the reply to ForgetActivity's SMS code request. On success it shows a confirmation toast
 * and starts a CaptchaTimer on getVerCodeButton with a period of 60. Otherwise it toasts the
 * server's error message.
 */
package com.pririra.weicuangke.activity;

import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.util.CaptchaTimer;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class SmsCodeCallback implements RequestCallback {

	final ForgetActivity activity;

	SmsCodeCallback(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object obj, ApiResult result) {
		// obj is never examined, so errCode alone decides which branch runs.
		if (result.errCode == ApiConstants.REQUEST_SUCCEED) {
			Toast.makeText(activity,
					activity.getString(R.string.register_check_sms_text),
					Toast.LENGTH_SHORT).show();
			activity.captchaTimer = new CaptchaTimer(activity);
			activity.captchaTimer.setTextView(activity.getVerCodeButton);
			activity.captchaTimer.setResId(R.string.again_get_verification_code);
			activity.captchaTimer.setTimeoutPeriod(60);
			activity.captchaTimer.start();
		} else {
			Toast.makeText(activity, result.errMsg, Toast.LENGTH_SHORT).show();
		}
	}
}
