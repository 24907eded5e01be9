/*
 * Edits the current user's payout account for one settlement style, using a verification code sent
 * by SMS, and saves it through api. initRequester fills the fields from intent extras. The spinner
 * switches settleStyle and shows the matching form group, and submitAccount checks that group
 * before sending. settleStyle uses 1 for the alipay group, 2 for the bank group and 3 for the
 * weixin group. initRequester uses views found in initContent, so initContent must run first. The
 * save result comes back to onReqFinish, while the code request and the unbind confirmation go to
 * their own listener objects.
 */
package com.pririra.weicuangke.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.MaxLengthTextWatcher;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.util.CaptchaTimer;
import com.pririra.weicuangke.util.ConfirmDialog;

public class ModifAccountActivity extends BackActivity implements
		OnClickListener, OnItemSelectedListener, RequestCallback {
	private TextView titleText;

	private View netBankLayout;
	private View alipayLayout;
	private View weichatLayout;

	/**
	 * Spinner labels: position 0 is the bank style and position 1 is the alipay style, as mapped
	 * in onItemSelected.
	 */
	private String[] settleStyleNames = { "网银", "支付宝" };
	private Spinner settleStyleSpinner;
	private ArrayAdapter spinnerAdapter;
	ConfirmDialog confirmDialog;
	/**
	 * Style code that decides which fields are read, cleared and sent. It is 2, the bank group,
	 * until the intent or the spinner changes it.
	 */
	private int settleStyle = 2;

	private EditText bankNameEdit;
	private EditText bankBranchEdit;
	private EditText bankRealNameEdit;
	private EditText bankCardEdit;
	private EditText alipayRealNameEdit;
	private EditText alipayAccountEdit;
	private EditText weixinNameEdit;
	private EditText weixinAccountEdit;
	private EditText verificationCodeEdit;

	private String account;
	private String accountName;
	private String subBank;
	private String bankName;
	private String verifyCode;
	private Button saveButton;

	private String mobile;
	Button getVerCodeButton;
	CaptchaTimer verifyCodeTimer;
	TextView unbindText;

	/**
	 * Builds the save request from the group chosen by settleStyle. Every string field is emptied
	 * first, so values loaded from the intent in initRequester never reach the request. bankName
	 * and subBank stay empty for styles 1 and 3.
	 */
	private void submitAccount() {
		account = "";
		accountName = "";
		bankName = "";
		subBank = "";
		verifyCode = "";
		if (settleStyle == 1) {
			account = alipayAccountEdit.getText().toString();
			accountName = alipayRealNameEdit.getText().toString();
		} else if (settleStyle == 2) {
			bankName = bankNameEdit.getText().toString();
			subBank = bankBranchEdit.getText().toString();
			// Bank name and branch are checked before the shared checks, so with both bank fields
			// empty the user sees only the bank name message.
			if (TextUtils.isEmpty(bankName)) {
				Toast.makeText(this, "请填写开户银行", Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(subBank)) {
				Toast.makeText(this, "请填写开户支行银行", Toast.LENGTH_SHORT).show();
				return;
			}
			account = bankCardEdit.getText().toString();
			accountName = bankRealNameEdit.getText().toString();
		} else if (settleStyle == 3) {
			account = weixinAccountEdit.getText().toString();
			accountName = weixinNameEdit.getText().toString();
		}
		// The shared checks run in the order account, real name, verification code, and each stops
		// at the first empty field. Example: bank style with name and branch filled but no card
		// number shows the account message and sends nothing.
		if (TextUtils.isEmpty(account)) {
			Toast.makeText(this, "请填写帐号", Toast.LENGTH_SHORT).show();
		} else {
			if (TextUtils.isEmpty(accountName)) {
				Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
			} else {
				verifyCode = verificationCodeEdit.getText().toString();
				if (TextUtils.isEmpty(verifyCode)) {
					Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
				} else {
					// The reply reaches onReqFinish because this activity is passed as the
					// callback.
					api.requestSettleStyle(this, this, getUserId(),
							settleStyle, account, accountName, bankName,
							subBank, verifyCode);
				}
			}
		}

	}

	@Override
	protected void initViews() {
		super.initViews();
		titleText = (TextView) findViewById(R.id.title);
		getVerCodeButton = (Button) findViewById(R.id.get_ver_code);
		getVerCodeButton.setOnClickListener(this);
		titleText.setText(R.string.account_info);
	}

	@Override
	protected void initContent() {
		setContentView(R.layout.modif_account_activity);
		settleStyleSpinner = (Spinner) findViewById(R.id.spinner);
		netBankLayout = findViewById(R.id.net_bank);
		alipayLayout = findViewById(R.id.alipay);
		weichatLayout = findViewById(R.id.weichat);
		unbindText = (TextView) findViewById(R.id.right_title);
		unbindText.setText("解绑");
		unbindText.setVisibility(View.VISIBLE);
		unbindText.setOnClickListener(this);
		verificationCodeEdit = (EditText) findViewById(R.id.verification_code);
		bankNameEdit = (EditText) findViewById(R.id.bank_account_main_ex);

		// The watcher is built with 10 and the bank name field itself.
		bankNameEdit.addTextChangedListener(new MaxLengthTextWatcher(10,
				bankNameEdit));
		bankBranchEdit = (EditText) findViewById(R.id.bank_branch_et);
		bankCardEdit = (EditText) findViewById(R.id.bank_account);
		bankRealNameEdit = (EditText) findViewById(R.id.bank_real_name);
		alipayAccountEdit = (EditText) findViewById(R.id.alipay_account);
		alipayRealNameEdit = (EditText) findViewById(R.id.alipay_real_name);
		weixinAccountEdit = (EditText) findViewById(R.id.weixin_account);
		weixinNameEdit = (EditText) findViewById(R.id.weixin_name);

		// The adapter is built from the two labels, so the spinner offers only positions 0 and 1.
		spinnerAdapter = new ArrayAdapter<String>(getApplicationContext(),
				R.layout.spinner_item, settleStyleNames);
		settleStyleSpinner.setAdapter(spinnerAdapter);
		settleStyleSpinner.setOnItemSelectedListener(this);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

	}

	@Override
	protected void initRequester() {
		// A missing settleStyle extra gives 2, so the bank group is filled by default.
		settleStyle = getIntent().getIntExtra("settleStyle", 2);
		account = getIntent().getStringExtra("account");
		accountName = getIntent().getStringExtra("accountName");
		// The bank name is read under the lowercase key "bankname", while the other extras use
		// camel case.
		bankName = getIntent().getStringExtra("bankname");
		subBank = getIntent().getStringExtra("subBank");
		mobile = getIntent().getStringExtra("mobile");
		// Each selected position maps back through onItemSelected to the same code: 1 selects
		// position 1 and 2 selects position 0. Codes outside 1 to 3 hide the unbind action.
		switch (settleStyle) {
		case 1:
			settleStyleSpinner.setSelection(1);
			alipayAccountEdit.setText(account);
			alipayRealNameEdit.setText(accountName);
			break;
		case 2:
			settleStyleSpinner.setSelection(0);
			bankNameEdit.setText(bankName);
			bankBranchEdit.setText(subBank);
			bankCardEdit.setText(account);
			bankRealNameEdit.setText(accountName);
			break;

		case 3:
			break;
		default:
			unbindText.setVisibility(View.GONE);
			break;
		}

	}

	/**
	 * Empties only the fields of the group for the current settleStyle. The other groups keep
	 * their text, and an unknown code changes nothing.
	 */
	public void clearText() {
		switch (settleStyle) {
		case 1:
			alipayAccountEdit.setText("");
			alipayRealNameEdit.setText("");
			break;
		case 2:
			bankNameEdit.setText("");
			bankBranchEdit.setText("");
			bankCardEdit.setText("");
			bankRealNameEdit.setText("");
			break;
		case 3:
			weixinAccountEdit.setText("");
			weixinNameEdit.setText("");
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_title:
			// Unbinding goes through a confirmation dialog. Its text is set after show is called.
			confirmDialog = new ConfirmDialog(this, 0,
					new UnbindClickListener(this));
			confirmDialog.show();
			confirmDialog.setDiaLogText("您确定要解绑吗？");
			break;
		case R.id.get_ver_code:
			sendCaptcha();
			break;
		case R.id.save:
			submitAccount();
			break;
		default:
			break;
		}

	}

	/**
	 * Every style switch clears the typed verification code.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (verificationCodeEdit != null) {
			verificationCodeEdit.setText("");
		}
		// Positions map to style codes as 0 to 2, 1 to 1 and 2 to 3, and exactly one form group is
		// made visible.
		switch (position) {
		case 0:
			settleStyle = 2;
			netBankLayout.setVisibility(View.VISIBLE);
			alipayLayout.setVisibility(View.GONE);
			weichatLayout.setVisibility(View.GONE);
			break;
		case 1:
			settleStyle = 1;
			alipayLayout.setVisibility(View.VISIBLE);
			netBankLayout.setVisibility(View.GONE);
			weichatLayout.setVisibility(View.GONE);
			break;
		case 2:
			settleStyle = 3;
			weichatLayout.setVisibility(View.VISIBLE);
			alipayLayout.setVisibility(View.GONE);
			netBankLayout.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onReqFinish(Object response, ApiResult ret) {
		// Success needs both the success code and a non-null response. On success, RESULT_OK goes
		// back to the caller before the activity finishes. Any other case shows the server message
		// and keeps the form open, which reads ret without a null check.
		if (ret.errCode == ApiConstants.REQUEST_SUCCEED && response != null) {
			Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			Toast.makeText(this, ret.errMsg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A timer that exists and has not timed out blocks a new request. Otherwise the request uses
	 * the mobile extra and the user id, and its reply goes to ModifAccountSmsCallback.
	 */
	public void sendCaptcha() {
		if (verifyCodeTimer != null && !verifyCodeTimer.isTimeout()) {
			Toast.makeText(this, getString(R.string.verification_code_exist),
					Toast.LENGTH_SHORT).show();
		} else {
			api.fetchVerifyCode(this, new ModifAccountSmsCallback(this),
					mobile, getUserId());
		}
	}

}
