/*
 * Passes a successful withdrawal-detail reply, cast to DrawDetailResponse, to showView on
 * WithdrawItemInfoActivity. A null response or an error code is dropped without any message.
 */
package com.pririra.weicuangke.activity;

import com.pririra.weicuangke.bean.DrawDetailResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class WithdrawItemInfoCallback implements RequestCallback {

	/* 外部Activity */
	final WithdrawItemInfoActivity activity;

	WithdrawItemInfoCallback(WithdrawItemInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object responseObject, ApiResult apiResult) {
		if (responseObject != null && apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
			DrawDetailResponse drawDetailObject = (DrawDetailResponse) responseObject;
			activity.showView(drawDetailObject);
		}
	}
}
