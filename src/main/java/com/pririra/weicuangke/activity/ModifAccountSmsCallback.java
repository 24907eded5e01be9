/*
 * Handles the reply to ModifAccountActivity's SMS code request. A null object shows a fixed toast.
 * A success shows a confirmation toast and starts a countdown on the get-code button. Any other
 * result toasts the server's error message.
 */
package com.pririra.weicuangke.activity;

import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.util.CaptchaTimer;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;

class ModifAccountSmsCallback implements RequestCallback {

	final ModifAccountActivity activity;

	ModifAccountSmsCallback(ModifAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object obj, ApiResult result) {
		if (obj == null) {
			Toast.makeText(activity, "\u8fde\u63a5\u8d85\u65f6", Toast.LENGTH_SHORT).show();
		} else {
			if (result.errCode == ApiConstants.REQUEST_SUCCEED) {
				Toast.makeText(activity,
						activity.getString(R.string.register_check_sms_text),
						Toast.LENGTH_SHORT).show();
				// A new CaptchaTimer is created on each success and bound to getVerCodeButton,
				// with again_get_verification_code as its text resource. Its period of 60 is set
				// before start is called.
				activity.verifyCodeTimer = new CaptchaTimer(activity);
				activity.verifyCodeTimer.setTextView(activity.getVerCodeButton);
				activity.verifyCodeTimer
						.setResId(R.string.again_get_verification_code);
				activity.verifyCodeTimer.setTimeoutPeriod(60);
				activity.verifyCodeTimer.start();
			} else {
				Toast.makeText(activity, result.errMsg, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
