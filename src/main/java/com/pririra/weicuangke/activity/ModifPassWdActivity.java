/*
 * Changes the signed-in user's password. checkAndSubmit validates the three fields and sends the
 * request, and onReqFinish handles the reply. On success it clears the stored password and user
 * id, opens LoginActivity and closes itself, so the user must sign in again.
 */
package com.pririra.weicuangke.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class ModifPassWdActivity extends BackActivity implements OnClickListener, RequestCallback {
	private Button submitButton;
	private EditText oldPasswdEdit;
	private EditText newPasswdEdit;
	private EditText confirmPasswdEdit;
	private TextView titleText;
	
	/**
	 * The checks run in a fixed order and stop at the first failure: old, new and confirm must be
	 * non-empty, new must equal confirm, be at least 6 characters long and differ from old.
	 * Example: old "abc123" with new and confirm both "abc12" fails on length.
	 */
	private void checkAndSubmit() {
		String oldPasswd = oldPasswdEdit.getText().toString();
		String newPasswd = newPasswdEdit.getText().toString();
		String confirmPasswd = confirmPasswdEdit.getText().toString();
		if(TextUtils.isEmpty(oldPasswd)) {
			Toast.makeText(this, "请输入旧密码", Toast.LENGTH_SHORT).show();
		} else if(TextUtils.isEmpty(newPasswd)) {
			Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
		} else if(TextUtils.isEmpty(confirmPasswd)) {
			Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
		} else if(!newPasswd.equals(confirmPasswd)) {
			Toast.makeText(this, "新密码跟确认密码不一致", Toast.LENGTH_SHORT).show();
		} else if(newPasswd.length() < 6) {//密码长度小于6
			Toast.makeText(this, "密码不能少于6位", Toast.LENGTH_SHORT).show();
		} else if(newPasswd.equals(oldPasswd)) {
			Toast.makeText(this, "旧密码和新密码不能一样", Toast.LENGTH_SHORT).show();
		} else {
			// Sends confirmPasswd as the new password; by this point it equals newPasswd.
			api.requestChangePwdInfo(this, this, getUserId(), oldPasswd, confirmPasswd);
		}
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		titleText =  (TextView) findViewById(R.id.title);
		titleText.setText("修改密码");
		submitButton = (Button) findViewById(R.id.submit);
		oldPasswdEdit = (EditText) findViewById(R.id.old_passwd);
		newPasswdEdit = (EditText) findViewById(R.id.new_pass_wd);
		confirmPasswdEdit = (EditText) findViewById(R.id.re_passwd);
		submitButton.setOnClickListener(this);
	}
	
	@Override
	protected void initContent() {
		setContentView(R.layout.modif_passwd_activity);
	}
	
	@Override
	protected void initRequester() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			checkAndSubmit();
			break;
		}
	}

	@Override
	public void onReqFinish(Object response, ApiResult ret) {
		// A null response is reported as a timeout before ret is read.
		if(response == null) {
			Toast.makeText(this, "连接超时", Toast.LENGTH_SHORT).show();
		} else {
			if(ret.errCode == ApiConstants.REQUEST_SUCCEED) {
				Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
				// Sets the stored password to empty and userId to 0 in the "userinfo" preferences.
				// commit writes them synchronously, so they are saved before LoginActivity starts.
				SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
				Editor ed = pref.edit();
				ed.putString("passWd", "");
				ed.putInt("userId", 0);
				ed.commit();
				setResult(Activity.RESULT_OK);
				startActivity(new Intent(this, LoginActivity.class));
				finish();
			} else {
				// Only codes 2 and 3 show a message; any other failure code gives the user no
				// feedback.
				switch (ret.errCode) {
				case 2:
					Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
					break;
				case 3:
					Toast.makeText(this, "旧密码不正确", Toast.LENGTH_SHORT).show();
					break;

				}
				
			}
		}
	}
}
