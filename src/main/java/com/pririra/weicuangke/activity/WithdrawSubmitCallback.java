/*
 * Handles the withdrawal submission reply for WithdrawApplyActivity. Result 1 toasts success and
 * finishes the screen; any other result shows failure text in a dialog.
 */
package com.pririra.weicuangke.activity;

import android.widget.Toast;

import com.pririra.weicuangke.bean.BaseResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class WithdrawSubmitCallback implements RequestCallback {

	/* 外部Activity */
	final WithdrawApplyActivity activity;

	WithdrawSubmitCallback(WithdrawApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object responseObject, ApiResult apiResult) {
		if (responseObject != null && apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
			BaseResponse baseObject = (BaseResponse) responseObject;
			if (baseObject.result == 1) {
				Toast.makeText(activity.mContext, "提现申请成功", Toast.LENGTH_SHORT).show();
				activity.finish();
			} else {
				activity.showDiaLogText("提交申请失败");
			}
		} else if (responseObject != null && apiResult.errCode == ApiConstants.REQUEST_FAIL) {
			activity.showDiaLogText("申请提现失败~~~");
		}
	}
}
