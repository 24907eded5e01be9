/*
 * Shows one withdrawal record. The id from the launching intent is sent with requestDrawDetail,
 * with WithdrawItemInfoCallback receiving the reply, and showView fills the screen from a
 * DrawDetailResponse. The status decides which time rows, background colour, cancel row and reply
 * rows appear, and the draw type decides which account rows are labelled and shown. The standard
 * link opens a fee-rate popup, and the cancel link opens a ConfirmDialog wired to
 * WithdrawCancelClickListener.
 */
package com.pririra.weicuangke.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.DrawDetailResponse;
import com.pririra.weicuangke.util.ConfirmDialog;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.QrCodeUtils;

public class WithdrawItemInfoActivity extends BaseActivity implements View.OnClickListener{
private TextView nameText,stateText,withdrawModeText,bankText,bankBranchText,accountText,
 indentText,withdrawTimeText,withdrawMoneyText,toAccountMoneyText,disposeTimeText,finishTimeText,cancelApplyText;
private TextView serviceReplyLabel,serviceReplyText,payTagText;//支付宝 ：
private RelativeLayout layoutState;
/**
 * layoutCancel, withdrawId, dialog and popupWindow are package-private so the listener and
 * callback classes built with this activity can reach them.
 */
RelativeLayout layoutCancel;
private LinearLayout layoutFather;
int withdrawId;
ConfirmDialog dialog;
PopupWindow popupWindow;


@Override
protected void initViews() {
	findViewById(R.id.standard).setOnClickListener(this);
	layoutFather=(LinearLayout) findViewById(R.id.layout_father);
	
    indentText=(TextView) findViewById(R.id.indent);
    withdrawTimeText=(TextView) findViewById(R.id.withdrawTime);
    disposeTimeText=(TextView) findViewById(R.id.disposeTime);
    finishTimeText=(TextView) findViewById(R.id.finishTime);
    withdrawMoneyText=(TextView) findViewById(R.id.withdrawMoney);
    toAccountMoneyText=(TextView) findViewById(R.id.toAccountMoney);
    withdrawModeText=(TextView) findViewById(R.id.withdrawMode);
    bankText=(TextView) findViewById(R.id.bank);
    bankBranchText=(TextView) findViewById(R.id.bankBranch);
    accountText=(TextView) findViewById(R.id.account);
    nameText=(TextView) findViewById(R.id.name);
    payTagText=(TextView) findViewById(R.id.tag_11);
    stateText=(TextView) findViewById(R.id.withdrawState);
    cancelApplyText=(TextView) findViewById(R.id.cancelApply);
    cancelApplyText.setOnClickListener(this);
    layoutCancel=(RelativeLayout) findViewById(R.id.layoutCancel);
    layoutState=(RelativeLayout) findViewById(R.id.layout_state);
    
    serviceReplyLabel=(TextView) findViewById(R.id.tag_13);
    serviceReplyText=(TextView) findViewById(R.id.kefu_huifu);

    
}

@Override
protected void initContent() {
	 setContentView(R.layout.withdraw_list_item_info);
	 // A missing "id" extra gives 0, which is still sent to requestDrawDetail.
	 withdrawId=getIntent().getIntExtra("id", 0);
	setOnBack(this);
}

@Override
protected void initRequester() {
	 api.requestDrawDetail(mContext,new WithdrawItemInfoCallback(this), withdrawId);
	 LogUtil.e("id:"+withdrawId);
}

@Override
public void onClick(View v) {
     switch (v.getId()) {
	case R.id.standard:
		showPopWindow(v);
		break;
	case R.id.cancelApply:
		// The confirmation dialog's button listener holds this activity, so it can act on the
		// record shown here.
		dialog = new ConfirmDialog(this,"",new WithdrawCancelClickListener(this));
        dialog.show();
		break;
	
	default:
		break;
	}
}

/**
 * 显示提现费率说明弹窗
 */
public void showPopWindow(View v) {
	// Unlike the apply screen, a new popup is built on every tap, so getPersonTax and
	// getManageAmount are read fresh each time.
	View view = LayoutInflater.from(this).inflate(R.layout.withdraw_popwindow, null);
	View background = view.findViewById(R.id.background);
	//弹出框中的手续费和费用
	TextView tv_person = (TextView) view.findViewById(R.id.tv_personTax);
	TextView tv_manageAmount = (TextView) view.findViewById(R.id.tv_manageAmount);

	tv_person.setText(getPersonTax());
	tv_manageAmount.setText(getManageAmount());
	// Alpha 150 of 255 makes the background about 59% opaque; taps on it go to
	// WithdrawItemDismissListener.
	background.getBackground().setAlpha(150);
	background.setOnClickListener(new WithdrawItemDismissListener(this));
	popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,false);
	popupWindow.setFocusable(true);
	popupWindow.setBackgroundDrawable(new BitmapDrawable());
	popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
}

/**
 * 设置申请状态
 */
public void showView(DrawDetailResponse entity) {
	// A null drawDetail leaves every view as the layout defined it.
	if (entity.drawDetail != null){
		// Only status 1 reveals the cancel row and only status 5 reveals the service reply; an
		// unlisted status such as 4 keeps the layout defaults, while the text fields below are
		// still filled.
		switch (entity.drawDetail.cashStatus) {
		case 0://已取消
			disposeTimeText.setVisibility(View.GONE);//处理时间
			finishTimeText.setVisibility(View.GONE);//完成时间
			findViewById(R.id.tag_3).setVisibility(View.GONE);//处理时间标签
			findViewById(R.id.tag_4).setVisibility(View.GONE);//完成时间标签
			layoutState.setBackgroundResource(R.drawable.withdraw_gray);
			stateText.setText("已取消");
			break;
			 
		case 1://申请中
			disposeTimeText.setVisibility(View.GONE);//处理时间
			finishTimeText.setVisibility(View.GONE);//完成时间
			findViewById(R.id.tag_3).setVisibility(View.GONE);//处理时间标签
			findViewById(R.id.tag_4).setVisibility(View.GONE);//完成时间标签
			layoutState.setBackgroundResource(R.drawable.withdraw_orange);
			stateText.setText("申请中");
			layoutCancel.setVisibility(View.VISIBLE);
			break;
		// Status 2 hides only the finish row, and statuses 3 and 5 keep both time rows visible.
		case 2://提现处理中
			findViewById(R.id.tag_4).setVisibility(View.GONE);//完成时间标签
			finishTimeText.setVisibility(View.GONE);//完成时间
			layoutState.setBackgroundResource(R.drawable.withdraw_orange);
			stateText.setText("提现处理中");
			break;
		 
		case 3://已完成
			layoutState.setBackgroundResource(R.drawable.withdraw_gray);
			stateText.setText("已完成");
			break;
		case 5://拒绝提现
			layoutState.setBackgroundResource(R.drawable.withdraw_gray);
			stateText.setText("拒绝提现");
			serviceReplyText.setText(entity.drawDetail.cashDesc);
			serviceReplyLabel.setVisibility(View.VISIBLE);//客服回复
			serviceReplyText.setVisibility(View.VISIBLE);//客服回复内容
			break;
		
		default:
			break;
		}
		
		// Types 1 and 3 reuse the account row with a relabelled tag and that method's name field;
		// only type 2 shows the bank and branch rows and fills the account number.
		switch (entity.drawDetail.drawType) {
		case 1: //提现方式：支付宝
           withdrawModeText.setText("支付宝");
           payTagText.setText("支付宝帐号：");
           accountText.setText(entity.drawDetail.alipayName);
			break;
		case 2://网银
			withdrawModeText.setText("网银");
			findViewById(R.id.tag_9).setVisibility(View.VISIBLE);//开户行标签
			findViewById(R.id.tag_10).setVisibility(View.VISIBLE);//分行标签
			bankText.setVisibility(View.VISIBLE);//开户行
			bankBranchText.setVisibility(View.VISIBLE);//分行
			bankText.setText(entity.drawDetail.bankName);
			bankBranchText.setText(entity.drawDetail.subBank);
			accountText.setText(entity.drawDetail.account);
			break;
			
       case  3: //微信
   	    withdrawModeText.setText("微信");
        payTagText.setText("微信支付：");
        accountText.setText(entity.drawDetail.wechatName);
			break;

		default:
			break;
		}
		
		indentText.setText(entity.drawDetail.serialNumber);//订单号
		withdrawTimeText.setText(entity.drawDetail.drawTime);//申请时间
		// The time texts are set even for rows hidden above, and hidden rows simply do not show
		// them.
		disposeTimeText.setText(entity.drawDetail.handleTime);//处理时间
		finishTimeText.setText(entity.drawDetail.finishTime);//完成时间
		// drawMoney and income are divided by 100 before QrCodeUtils.getDecimalFormat formats
		// them, so 12345 is formatted from 123.45 after the "￥" sign.
		withdrawMoneyText.setText("￥"+QrCodeUtils.getDecimalFormat(entity.drawDetail.drawMoney/100f));//提现金额
		toAccountMoneyText.setText("￥"+QrCodeUtils.getDecimalFormat(entity.drawDetail.income/100f));//到帐金额 
		nameText.setText(entity.drawDetail.accountName);//姓名


	}
	
}


}
