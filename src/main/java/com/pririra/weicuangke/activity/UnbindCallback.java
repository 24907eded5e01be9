/*
 * Handles the reply to the unbind request for the listener's activity: a toast reports success or
 * failure, and on success the unbind text is hidden and the activity's text is cleared.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.widget.Toast;

import com.pririra.weicuangke.bean.BaseResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class UnbindCallback implements RequestCallback {

	final UnbindClickListener host;
	
	UnbindCallback(UnbindClickListener host) {
		this.host = host;
	}
	
	@Override
	public void onReqFinish(Object result, ApiResult apiResult) {
		if(result==null || apiResult.errCode!=ApiConstants.REQUEST_SUCCEED) {
			Toast.makeText(this.host.activity.mContext, "解绑失败！", Toast.LENGTH_SHORT).show();
			return;
		}
		BaseResponse res = (BaseResponse)result;
		// Only a result field of exactly 1 counts as success; any other value shows the same
		// failure toast as a failed request.
		if(res.result==1) {
			Toast.makeText(host.activity.mContext, "解绑成功！", Toast.LENGTH_SHORT).show();
			host.activity.unbindText.setVisibility(View.GONE);
			host.activity.clearText();
		}else {
			Toast.makeText(host.activity.mContext, "解绑失败！", Toast.LENGTH_SHORT).show();
		}
	}

}
