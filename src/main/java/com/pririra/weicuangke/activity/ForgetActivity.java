/*
 * Resets a forgotten password from a phone number, an SMS verification code and a new password.
 * sendCaptcha checks the phone and any running captchaTimer before asking for a code.
 * submitForgetPassword validates all three fields before sending the reset request. onReqFinish
 * closes the screen on success and otherwise shows the server message.
 */
package com.pririra.weicuangke.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.util.CaptchaTimer;

public class ForgetActivity extends BackActivity implements OnClickListener,
		RequestCallback {
	private EditText phoneEdit;
	private EditText verificationCodeEdit;
	private EditText passwordEdit;
	private Button submitButton;
	private TextView titleView;
	Button getVerCodeButton;
	/**
	 * Read only in sendCaptcha: while it exists and has not timed out, a new code is refused.
	 */
	CaptchaTimer captchaTimer;

	private void submitForgetPassword() {
		String phone = phoneEdit.getText().toString();
		String verification_code = verificationCodeEdit.getText().toString();
		String pass_wd = passwordEdit.getText().toString();
		// Checks run in order and stop at the first failure, so each tap shows at most one toast.
		if (TextUtils.isEmpty(phone)) {//判断手机号
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
		} else if(phone.length() < 11 || phone.substring(0, 1).indexOf("1") == -1){
			Toast.makeText(this, "手机号码不正确", Toast.LENGTH_SHORT).show();
		}else if (TextUtils.isEmpty(verification_code)) {
			Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
		}else if (TextUtils.isEmpty(pass_wd)) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
		}else if(pass_wd.length() < 6){
			Toast.makeText(this, "密码不能少于6位", Toast.LENGTH_SHORT).show();
		} else {
			api.requestForgetPassWd(this,this , phone, verification_code, pass_wd);
		}
	}

	protected void initViews() {
		super.initViews();
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.forget_passwd);
		getVerCodeButton = (Button) findViewById(R.id.get_ver_code);
		getVerCodeButton.setOnClickListener(this);
	}

	protected void initContent() {
		setContentView(R.layout.forget_passwd_activity);
		phoneEdit = (EditText) findViewById(R.id.phone);
		verificationCodeEdit = (EditText) findViewById(R.id.verification_code);
		passwordEdit = (EditText) findViewById(R.id.pass_wd);
		submitButton = (Button) findViewById(R.id.submit);
		submitButton.setOnClickListener(this);
	}

	protected void initRequester() {
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			submitForgetPassword();
			break;
		case R.id.get_ver_code:
			sendCaptcha();
			break;
		}
	}

	public void onReqFinish(Object bean, ApiResult result) {
		// A null bean is reported as a timeout, and result is not read in that case.
		if(bean == null){
			Toast.makeText(this, "连接超时", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.errCode == ApiConstants.REQUEST_SUCCEED) {
			Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			Toast.makeText(this,result.errMsg, Toast.LENGTH_SHORT).show();
		}
	}
	
	public void sendCaptcha() {
		if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
			Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
		} else {
			String phone = phoneEdit.getText().toString();
			if(phone.length() < 11 || phone.substring(0,1).indexOf("1") == -1){
				Toast.makeText(this, "手机号码不正确", Toast.LENGTH_SHORT).show();
			}else{
				if(captchaTimer != null && !captchaTimer.isTimeout()){
					Toast.makeText(this, getString(R.string.verification_code_exist), Toast.LENGTH_SHORT).show();
				}else{
					// The code reply goes to a separate SmsCodeCallback, not to this activity's
					// onReqFinish.
					api.fetchVerifyCode(this,
							new SmsCodeCallback(this), phone,getUserId());
				}
			}
		}
	}
}
