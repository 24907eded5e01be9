package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.ExpenseManageResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

/**
 * Maps a raw reply into an ExpenseManageResponse and an ApiResult for the callback.
 */
class ExpenseManageHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	ExpenseManageHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			// When this fails, jObj stays null, so no bean is built and errCode keeps 0, while
			// errMsg gets the exception text.
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage();

		}
		// The raw text is logged whether or not the parse succeeded.
		LogUtil.e("requestShowExpenseManage:"+str);
	 	// Gson is used only when the JSON check above passed; otherwise the bean is null.
	 	ExpenseManageResponse resp = jObj == null ? null : new Gson().fromJson(str, ExpenseManageResponse.class);
	 	if(jObj != null){
	 		// The reply's own result and message take over errMsg, with 0 passed for a missing
	 		// result.
	 		error.errCode = AppUtils.jsonInt(jObj, "result", 0);
	 		error.errMsg = AppUtils.jsonString(jObj, "message");
	 	}
	 	cb.onReqFinish(resp,error);
	}
}
