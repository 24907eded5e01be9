/*
 * Revalidates the withdrawal amount on every keystroke in WithdrawApplyActivity's moneyInput. It
 * writes amountValid, inputMoney and actualMoney back to the activity and shows either the net
 * amount or a limit message in withdrawMoneyText. The limits and rates it reads are filled in by
 * WithdrawApplyCallback.
 */
package com.pririra.weicuangke.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.pririra.weicuangke.util.QrCodeUtils;

class WithdrawAmountWatcher implements TextWatcher {

	/* 外部Activity */
	final WithdrawApplyActivity activity;

	WithdrawAmountWatcher(WithdrawApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text, 0 or a lone dot count as no amount: the label shows ￥0 and the amount is
		// marked invalid.
		if (activity.moneyInput.getText().toString() == null
				|| activity.moneyInput.getText().toString() == ""
				|| "".equals(activity.moneyInput.getText().toString())
				|| "0".equals(activity.moneyInput.getText().toString())
				|| ".".equals(activity.moneyInput.getText().toString())) {
			activity.withdrawMoneyText.setText("￥0");
			activity.amountValid = false;
		} else {
			activity.inputMoney = Float.valueOf(activity.moneyInput.getText()
					.toString());
			if (activity.inputMoney > activity.allowMoney) { // 判断可提现余额
				activity.withdrawMoneyText.setText("提现金额超限");
				activity.amountValid = false;
			} else if (activity.inputMoney < activity.minWithdraw) { // 判断最低提现额度
				activity.withdrawMoneyText.setText("最低提现金额："
						+ activity.minWithdraw + "元");
				activity.amountValid = false;
			} else {
				// The net amount deducts both percentage rates from the input. For example, 100
				// with rates 20 and 1 gives 100 - 100 × 0.21 = 79.
				activity.actualMoney = activity.inputMoney
						- activity.inputMoney
						* (activity.personTaxRate / 100.0f + activity.manageRate / 100.0f);
				activity.withdrawMoneyText.setText("￥"
						+ QrCodeUtils.getDecimalFormat(activity.actualMoney));
				activity.amountValid = true;
			}
		}

	}
}
