/*
 * Handles the result of the registration captcha SMS request for RegisterActivity. A null response
 * shows a network error. A success code shows a check-SMS toast and starts a 60-second
 * CaptchaTimer on getCodeButton. Any other code shows the server's errMsg.
 */
package com.pririra.weicuangke.activity;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.util.CaptchaTimer;
import com.pririra.weicuangke.config.ApiConstants;

/**
 * 注册页面获取验证码的网络请求回调函数类
 *
 */
class RegisterSmsCallback implements RequestCallback {

	/* 外部Activity */
	final RegisterActivity activity;

	RegisterSmsCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	/**
	 * 获取验证码结果
	 */
	@Override
	public void onReqFinish(Object responseObject, ApiResult apiResult) {
		if (responseObject == null) {
			activity.DisplayToast(activity
					.getString(R.string.network_exception));
		} else if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
			activity.DisplayToast(activity
					.getString(R.string.register_check_sms_text));

			// A new CaptchaTimer is created on every success, replacing the activity's reference
			// to any earlier one.
			activity.captchaTimer = new CaptchaTimer(activity);
			activity.captchaTimer.setTextView(activity.getCodeButton);
			activity.captchaTimer
					.setResId(R.string.again_get_verification_code);
			activity.captchaTimer.setTimeoutPeriod(60);// 设置超时时间60秒
			activity.captchaTimer.start();
		} else {
			activity.DisplayToast(apiResult.errMsg);
		}
	}
}
