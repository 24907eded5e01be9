/*
 * Withdrawal application screen: it loads fee data, shows the saved payout account, takes an
 * amount and submits the request. The account arrives in onReqFinish, because this activity is its
 * own callback for requestMyAccount on every resume and after ModifAccountActivity returns; the
 * fee data go to WithdrawApplyCallback. Submission checks amountValid first, then settleStyle, and
 * only then calls requestAppleDraw.
 */
package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.AccountDetailResponse;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.util.ConfirmDialog;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.view.HelpPopup;

public class WithdrawApplyActivity extends BaseActivity implements View.OnClickListener,RequestCallback{
EditText  moneyInput; 
TextView currentMoneyText; 
TextView withdrawMoneyText,withdrawMoneyTip;
private TextView settleStyleText;
PopupWindow popupWindow;
/**
 * settleStyle comes from the account reply; 0 or below means no payout method is chosen and blocks
 * submission.
 */
private int settleStyle;
//最低提现先金额
int minWithdraw;
private String account,accountName,bankName,subBank,mobile;
/**
 * This class only reads these amounts, amountValid, minWithdraw and the rates; they are
 * package-private so that the watcher and callbacks created with this activity can reach them.
 */
float inputMoney,actualMoney,withdrawAmount,allowMoney;
boolean amountValid;
ConfirmDialog dialog;
int  personTaxRate;//平台个人所得税率；
int manageRate;//平台管理费率；

public void LoadData() {
	api.requestShowExpenseManage(this, new WithdrawApplyCallback(this), getUserId());
}

@Override
protected void initViews() {
	((TextView)findViewById(R.id.title_text)).setText("提现申请");
	findViewById(R.id.popWindow).setOnClickListener(this);
	currentMoneyText=(TextView) findViewById(R.id.currentMoney);
	withdrawMoneyText = (TextView) findViewById(R.id.withdrawMoney);
	moneyInput = (EditText) findViewById(R.id.editMoney);
	settleStyleText = (TextView) findViewById(R.id.settleStyleText);
	findViewById(R.id.withdrawMode).setOnClickListener(this);
	findViewById(R.id.submit).setOnClickListener(this);
	moneyInput.addTextChangedListener(new WithdrawAmountWatcher(this));
	TextView title_you = (TextView) findViewById(R.id.title_you);
	title_you.setOnClickListener(this);
	title_you.setText("帮助");
	title_you.setVisibility(View.VISIBLE);
	withdrawMoneyTip=(TextView) findViewById(R.id.tv_withdrawMoney);
}
@Override
protected void initContent() {
	setContentView(R.layout.activity_withdraw);
    setOnBack(this);
}
@Override
protected void initRequester() {
	LoadData();
}

/**提现方式名称**/
private String settleStyleName(int style){
	String name;
	// Codes 1 to 3 map to the three payout method labels; any other code, including 0, shows the
	// "please choose" label.
	switch (style) {
	case 1:
		name="支付宝";
		break;
	case 2:
		name="网银";
		break;
	case 3:
		name="微信";
		break;

	default:
		name="请选择";
		break;
	}
	
	return name;
	
}

/**
 * The popup is built on first use and reused afterwards, so the rate percentages are written only
 * once, when it is built; a reused popup is shown centred, while the first showing sits at the
 * bottom.
 */
public void isPopWindow(View v) {
	if (popupWindow == null){
		showPopWindow(v);
	}else{
		popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
	}
	
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// Reloads the account after ModifAccountActivity returns, whatever the result code, so edited
	// payout details reach onReqFinish; onResume sends the same request as well.
	api.requestMyAccount(this, this, getUserId());
	LogUtil.e("onActivityResult");
}
@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.title_you:
		 HelpPopup popup=new  HelpPopup (this,v);
	       popup.setText(ApiConstants.helpContext);
		break;
		
	case R.id.popWindow:
		isPopWindow(v);
		break;
	case R.id.withdrawMode:
		//提现方式
		Intent intent = new Intent(this, ModifAccountActivity.class);
		// Passes the current account fields so the edit screen starts from them; request code 0 is
		// not checked when the result comes back.
		intent.putExtra("account",account);
		intent.putExtra("accountName", accountName);
		intent.putExtra("bankname", bankName);
		intent.putExtra("subBank", subBank);
		intent.putExtra("settleStyle",settleStyle);
		intent.putExtra("mobile", mobile);
		startActivityForResult(intent, 0);
		break;
	case R.id.submit:
		//申请提现
		if(!amountValid){
			// When the amount is invalid and below minWithdraw, the minimum message is shown, so
			// with minWithdraw 100 and an input of 50 it reads "最低提现金额：100元"; any other invalid
			// amount gets the generic message.
			if(inputMoney < minWithdraw){
				showDiaLogText("最低提现金额："+minWithdraw+"元");
			}else{
				showDiaLogText("您输入的金额不合法");
			}
			 
		} else if(settleStyle <= 0){
			showDiaLogText("请选择提现方式");
		}else{
			// inputMoney is multiplied by 100 before sending, so 12.5 goes out as 1250;
			// actualMoney and settleStyle are passed as they stand.
			api.requestAppleDraw(this, new WithdrawSubmitCallback(this),getUserId(),inputMoney*100, actualMoney, settleStyle);
			LogUtil.e("inputMoney:"+inputMoney);
		}
		break;
   default:
	break;
	}
}

@Override
public void onReqFinish(Object result, ApiResult apiResult) {
	if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED && result != null){
		AccountDetailResponse data = (AccountDetailResponse) result;
		settleStyle = data.accountInfo.settleStyle;
		settleStyleText.setText(settleStyleName(settleStyle));
		account = data.accountInfo.account;
		accountName = data.accountInfo.accountName;
		mobile = data.accountInfo.phone;
		bankName = data.accountInfo.bankname;
		subBank = data.accountInfo.subBank;
	}
}

@Override
protected void onResume() {
	super.onResume();
	api.requestMyAccount(this, this, getUserId());
}

public void showDiaLogText(String text) {
	// Each call builds a fresh ConfirmDialog and stores it in dialog, replacing any earlier
	// reference.
	dialog = new ConfirmDialog(this,1,new WithdrawDialogDismissListener(this));
	dialog.show();
	dialog.setDiaLogText(text);
}

/**
 * 显示提现费率说明弹窗
 */
public void showPopWindow(View v) {
	View view = LayoutInflater.from(this).inflate(R.layout.withdraw_popwindow, null);
	View background = view.findViewById(R.id.background);
	//弹出框中的手续费和费用
	TextView tv_person = (TextView) view.findViewById(R.id.tv_personTax);
	TextView tv_manageAmount = (TextView) view.findViewById(R.id.tv_manageAmount);
	tv_person.setText(personTaxRate+"%");
	tv_manageAmount.setText(manageRate+"%");
	// Alpha 150 out of 255 leaves the background about 59% opaque.
	background.getBackground().setAlpha(150);
	background.setOnClickListener(new WithdrawPopupDismissListener(this));
	popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,false);
	popupWindow.setFocusable(true);
	// An empty BitmapDrawable background lets the focusable popup be closed by the back key and by
	// outside touches.
	popupWindow.setBackgroundDrawable(new BitmapDrawable());
	popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
}






}
