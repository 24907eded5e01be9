/*
 * Request callback that shows result.errMsg through MainActivity's DisplayToast whatever the
 * outcome, even on success, without reading the returned object.
 */
package com.pririra.weicuangke.activity;

import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;

class ToastErrorCallback implements RequestCallback {
	
	final MainActivity activity;
	
	ToastErrorCallback(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object obj, ApiResult result) {
		activity.DisplayToast(result.errMsg);
	}
}
