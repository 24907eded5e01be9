/*
 * Parses a cancel-request response into a BaseResponse with Gson and into an ApiResult holding
 * "result" and "message", then passes both to the callback.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.BaseResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

class CancelBindHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	CancelBindHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage();

		}
		LogUtil.e("requestCancelApply:"+str);
		 // Gson runs only when the body is valid JSON. For any other body the callback gets a null
		 // response and the parse error text.
		 BaseResponse resp = jObj == null ? null : new Gson().fromJson(str, BaseResponse.class);
		if(jObj != null){
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
		}
	 	cb.onReqFinish(resp,error);
	}

}
