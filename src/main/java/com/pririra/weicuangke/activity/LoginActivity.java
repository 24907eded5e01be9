/*
 * Signs the user in with a phone number and password. On success it stores the account details and
 * opens the main screen. initRequester prefills the fields from saved credentials, and doLogin
 * validates them and shows a loading dialog while the request runs. onReqFinish dismisses the
 * dialog and either saves the session or shows the error. The register and forgot-password links
 * open their own screens.
 */
package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.ShopResponse;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.LoadingDialog;

public class LoginActivity extends BaseActivity implements OnClickListener,
		RequestCallback {
	private Button loginButton;
	private TextView registerView;
	private TextView forgetPasswordView;
	private CheckBox savePasswordBox;
	EditText passwordEdit;
	private EditText usernameEdit;
	private LoadingDialog loadingDialog;
	boolean pendingLogin = false;

	private void doLogin() {
		String username = usernameEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		// Empty fields are caught first. After that, the username must be a phone number of at
		// least 11 characters that starts with 1.
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			Toast.makeText(this, "请输入用户名或密码", Toast.LENGTH_SHORT).show();
		} else if (username.length() < 11
				|| username.substring(0, 1).indexOf("1") == -1) {
			Toast.makeText(this, "手机号码不正确", Toast.LENGTH_SHORT).show();
		} else {
			// The dialog stays up until onReqFinish dismisses it, which happens on both success
			// and failure.
			loadingDialog.show();
			api.requestLogin(this, this, username, password);
		}
	}

	protected void initViews() {
		loginButton = (Button) findViewById(R.id.login_btn);
		registerView = (TextView) findViewById(R.id.register);
		registerView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		// The inherited update flag is cleared after one addUpdate call, so the update is not run
		// again.
		if (toUpdate) {
			addUpdate();
			toUpdate = false;
		}
	}

	protected void initContent() {
		setContentView(R.layout.login_activity);
	}

	protected void initRequester() {
		// The dialog and the input fields are set up here, so doLogin and onReqFinish depend on
		// initRequester having run first.
		loadingDialog = new LoadingDialog(this);
		usernameEdit = (EditText) findViewById(R.id.et_username);
		passwordEdit = (EditText) findViewById(R.id.et_passwd);
		savePasswordBox = (CheckBox) findViewById(R.id.save_pass_wd);
		forgetPasswordView = (TextView) findViewById(R.id.forget_passwd);
		forgetPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		forgetPasswordView.setOnClickListener(this);
		usernameEdit.setText(getUserName());
		passwordEdit.setText(getPassWd());
		// The watcher is added only when a saved password exists, which is exactly when the
		// password field was prefilled.
		if (!TextUtils.isEmpty(getPassWd())) {
			usernameEdit.addTextChangedListener(new UsernameWatcher(this));
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			doLogin();
			break;
		case R.id.register:
			Intent intent = new Intent(LoginActivity.this,
					RegisterActivity.class);
			startActivity(intent);
			break;
		case R.id.forget_passwd:
			Intent intent2 = new Intent(LoginActivity.this,
					ForgetActivity.class);
			startActivity(intent2);
			break;
		}
	}

	public void onReqFinish(Object bean, ApiResult result) {
		loadingDialog.dismiss();
		if (bean == null) {
			Toast.makeText(
					this,
					getResources().getString(R.string.network_connection_exception),
					Toast.LENGTH_SHORT).show();
		} else {
			if (result.errCode == ApiConstants.REQUEST_SUCCEED) {
				ShopResponse shopResponse = (ShopResponse) bean;
				// The stored username is the text in the input field, not a value taken from the
				// response.
				saveUserInfo(shopResponse.userId,
						usernameEdit.getText().toString(),
						shopResponse.cUserId,shopResponse.storeUrl,shopResponse.storeLogo,shopResponse.storeId);
				// Unticking the box saves an empty password, so the next visit prefills only the
				// username.
				if (savePasswordBox.isChecked())
					savePassWd(usernameEdit.getText().toString(),
							passwordEdit.getText().toString());
				else
					savePassWd(usernameEdit.getText().toString(), "");

				Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this, MainActivity.class);
				// The store URL and logo go both into the saved user info and, as extras, to
				// MainActivity.
				intent.putExtra("storeUrl", shopResponse.storeUrl);
				intent.putExtra("storeLogo", shopResponse.storeLogo);
				startActivity(intent);
				finish();
			} else {
				Toast.makeText(this, result.errMsg, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
