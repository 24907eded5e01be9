/*
 * Handles the expense-management reply for WithdrawApplyActivity. It copies the rates and minimum
 * withdrawal, divides allowMoney and nowAllowGain by 100, clears the input, saves the rates as
 * percent strings, and prefills the net amount for the full allowed gain. A null or failed reply
 * leaves everything unchanged.
 */
package com.pririra.weicuangke.activity;

import com.pririra.weicuangke.bean.ExpenseManageResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.util.QrCodeUtils;
import com.pririra.weicuangke.config.ApiConstants;

class WithdrawApplyCallback implements RequestCallback {

	/* 外部Activity */
	final WithdrawApplyActivity activity;

	WithdrawApplyCallback(WithdrawApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object responseObject, ApiResult apiResult) {
		if (responseObject != null && apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {

			ExpenseManageResponse expenseManageObject = (ExpenseManageResponse) responseObject;

			activity.personTaxRate = expenseManageObject.personTax;
			activity.manageRate = expenseManageObject.manageAmount;
			activity.minWithdraw = expenseManageObject.minAmount;
			activity.allowMoney = expenseManageObject.allowMoney / 100.0f;
			activity.currentMoneyText.setText("￥"
					+ QrCodeUtils.getDecimalFormat(activity.allowMoney));

			// 清空输入框
			activity.moneyInput.setText("");

			// 保存相关管理费信息
			activity.saveManageAmount(activity.personTaxRate + "%",
					activity.manageRate + "%");

			// 计算可提现余额
			activity.withdrawAmount = expenseManageObject.nowAllowGain / 100.0f;
			// If WithdrawAmountWatcher listens on moneyInput, clearing it above writes ￥0 and
			// amountValid false. The steps below then overwrite both values.
			activity.inputMoney = activity.withdrawAmount;
			activity.withdrawMoneyTip.setText("￥"
					+ QrCodeUtils.getDecimalFormat(activity.withdrawAmount));

			// Same net formula as the watcher. For example, a gain of 5000 becomes 50.00, and with
			// rates 20 and 1 gives 50 - 50 × 0.21 = 39.5.
			activity.actualMoney = activity.withdrawAmount
					- activity.withdrawAmount
					* (activity.personTaxRate / 100.0f + activity.manageRate / 100.0f);
			activity.withdrawMoneyText.setText("￥"
					+ QrCodeUtils.getDecimalFormat(activity.actualMoney));

			activity.amountValid = true;

		}
	}
}
