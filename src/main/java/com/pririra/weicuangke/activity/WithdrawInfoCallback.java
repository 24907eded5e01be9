/*
 * Copies withdrawal limits and rates from a successful ExpenseManageResponse into
 * WithdrawRecordActivity's fields. A null or failed response leaves them unchanged.
 */
package com.pririra.weicuangke.activity;

import com.pririra.weicuangke.bean.ExpenseManageResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class WithdrawInfoCallback implements RequestCallback {

	final WithdrawRecordActivity activity;

	WithdrawInfoCallback(WithdrawRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object obj, ApiResult result) {
		if (obj != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
			ExpenseManageResponse response = (ExpenseManageResponse) obj;
			// nowAllowGain arrives in hundredths, so 5000 becomes 50.0f. The minimum amount, tax
			// and management values are copied unscaled.
			activity.allowGain = response.nowAllowGain / 100.0f;
			activity.minAmount = response.minAmount;
			activity.personTaxRate = response.personTax;
			activity.manageRate = response.manageAmount;
		}
	}

}
