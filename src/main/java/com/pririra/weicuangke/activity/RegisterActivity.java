/*
 * Registers a new account from a name, phone number, SMS verification code, password and auth
 * code. The submit button is usable only while the agreement box is checked. submitRegister checks
 * the fields in a fixed order, toasts the first problem, then shows a loading dialog and sends the
 * request. onReqFinish dismisses the dialog and, on success, stores the returned shop data and the
 * phone-and-password pair, then opens MainTabActivity. sendCaptcha applies the same phone check
 * and refuses a new code while captchaTimer has not timed out.
 */
package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.ShopResponse;
import com.pririra.weicuangke.util.CaptchaTimer;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.LoadingDialog;
import com.pririra.weicuangke.config.ApiConstants;

public class RegisterActivity extends BackActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, RequestCallback {

    private TextView   titleView;
    // 手机号码，用户名，验证码，密码
    private EditText   nameEdit, phoneEdit, verificationCodeEdit, passwordEdit,
            authCodeEdit;
    private Button     submitButton;
    /**
     * Checked by sendCaptcha; while it exists and has not timed out, no new code is requested.
     */
    CaptchaTimer       captchaTimer;
    Button             getCodeButton;
    private LoadingDialog loadingDialog;
    private CheckBox   agreementCheck;

    /**
     * Checks, in order: name not empty, phone of at least 11 characters starting with 1, code not
     * empty, password not empty, password 6 to 16 characters. Only the first failing check is
     * reported; e.g. a 5-character password passes everything else and gets the length message.
     */
    private void submitRegister() {
        // 判断是否输入有误
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String verificationString = verificationCodeEdit.getText().toString();
        // 判断手机号码、用户名、密码、验证码是否为空
        if (TextUtils.isEmpty(nameEdit.getText())) {
            DisplayToast(getString(R.string.enter_username));
        } else {
            // 判断手机号码是否不少于11位，且首位为1，判断是否正确号码

            if (phoneEdit.getText().toString().length() < 11
                    || phoneEdit.getText().toString().substring(0, 1)
                            .indexOf("1") == -1) {
                // The length test runs first and || stops there for short input, so substring(0,
                // 1) is never taken on an empty string; e.g. 21234567890 fails because its first
                // character is 2.
                DisplayToast(getString(R.string.phonenumber_correct));
            } else {
                if (TextUtils.isEmpty(phoneEdit.getText())) {
                    DisplayToast(getString(R.string.phonenumber_notnull));
                } else {
                    // 验证码不为空
                    if (TextUtils.isEmpty(verificationCodeEdit.getText())) {
                        DisplayToast(getString(R.string.verification_code_notnull));
                    } else {
                        // 密码不为空
                        if (TextUtils.isEmpty(passwordEdit.getText())) {
                            DisplayToast(getString(R.string.password_notnull));
                        } else {
                            // 判断密码长度在6到16位之间

                            // 填写正确，提交请求
                            if (passwordEdit.getText().toString().length() >= 6
                                    && passwordEdit.getText().toString()
                                            .length() <= 16) {
                                // The dialog stays up until onReqFinish dismisses it.
                                loadingDialog.show();
                                api.register(
                                        this,
                                        this,
                                        name,
                                        phone,
                                        passwordEdit.getText().toString(),
                                        verificationString, authCodeEdit
                                                .getText().toString());

                            } else {
                                DisplayToast(getString(R.string.passwordlength));
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void initViews() {
        // These lookups need the layout set in initContent to be in place already.
        super.initViews();
        nameEdit = (EditText) findViewById(R.id.name);
        phoneEdit = (EditText) findViewById(R.id.phone);
        verificationCodeEdit = (EditText) findViewById(R.id.verification_code);
        passwordEdit = (EditText) findViewById(R.id.pass_wd);
        authCodeEdit = (EditText) findViewById(R.id.auth_code);

        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
        getCodeButton = (Button) findViewById(R.id.get_ver_code);
        getCodeButton.setOnClickListener(this);
    }

    @Override
    protected void initContent() {
        // Created before the layout so it exists before any submit can show it.
        loadingDialog = new LoadingDialog(this);
        setContentView(R.layout.register_activity);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(getString(R.string.registered));
        agreementCheck = (CheckBox) findViewById(R.id.check_agreent);
        findViewById(R.id.read_agrent_url).setOnClickListener(this);
        agreementCheck.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initRequester() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Submit follows the agreement box; before the first change its state is whatever the
        // layout sets.
        submitButton.setEnabled(isChecked);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submitRegister();
                break;

            case R.id.get_ver_code:
                sendCaptcha();
                break;
            case R.id.read_agrent_url:
                // Opens MyStoreActivity with the storeUrl string resource and the user_protocol
                // title.
                Bundle bundle = new Bundle();
                bundle.putString("storeUrl",  getString(R.string.storeUrl));
                bundle.putBoolean("login_user", true);
                bundle.putBoolean("isSoft", true);// 标识要显示的是软件协议的网页地址
                bundle.putString("softTitle", getString(R.string.user_protocol));
                openActivity(MyStoreActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onReqFinish(Object resObj, ApiResult apiResult) {
        loadingDialog.dismiss();
        // A null result is treated as a network failure whatever errCode says.
        if (resObj == null) {
            DisplayToast(getString(R.string.network_connection_exception));
        } else {
            if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
                // The phone number typed in is saved as the user name along with the password, and
                // this screen finishes so back does not return to it.
                ShopResponse loginedShop = (ShopResponse) resObj;
                saveUserInfo(loginedShop.userId, phoneEdit.getText().toString(),
                        loginedShop.cUserId, loginedShop.storeUrl,
                        loginedShop.storeLogo, loginedShop.storeId);
                savePassWd(phoneEdit.getText().toString(), passwordEdit
                        .getText().toString());
                DisplayToast(getString(R.string.login_success));
                Intent intent = new Intent(RegisterActivity.this,
                        MainTabActivity.class);
                intent.putExtra("storeUrl", loginedShop.storeUrl);
                intent.putExtra("storeLogo", loginedShop.storeLogo);
                startActivity(intent);
                finish();
            } else {
                DisplayToast(apiResult.errMsg);
            }
        }
    }

    /**
     * Only the phone is checked here, with the same rule of at least 11 characters and a leading
     * 1; RegisterSmsCallback receives the reply.
     */
    public void sendCaptcha() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            DisplayToast(getString(R.string.please_phonenumber));
        } else {
            // 判断手机号码长度是否不少于11位并判断其首位为1
            String phone = phoneEdit.getText().toString();
            if (phone.length() < 11 || phone.substring(0, 1).indexOf("1") == -1) {
                DisplayToast(getString(R.string.phonenumber_not_correct));
            } else {
                if (captchaTimer != null && !captchaTimer.isTimeout()) {
                    DisplayToast(getString(R.string.verification_code_exist));
                } else {
                    api.fetchVerifyCode(this, new RegisterSmsCallback(this),
                            phone, getUserId());
                }
            }
        }
    }
}
