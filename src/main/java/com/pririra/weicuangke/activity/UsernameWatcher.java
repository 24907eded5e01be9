/*
 * Clears the activity's password field after every edit of the username, so a password typed for
 * one username does not stay once the username is changed.
 */
package com.pririra.weicuangke.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 修改用户名时清空保存的密码
 */
class UsernameWatcher implements TextWatcher {

	final LoginActivity activity;

	UsernameWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.passwordEdit.setText("");
	}
}
