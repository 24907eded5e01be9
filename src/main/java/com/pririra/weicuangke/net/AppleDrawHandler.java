package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.BaseResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

/**
 * Turns a raw reply string into a BaseResponse and an ApiResult, and hands both to the caller's
 * callback.
 */
class AppleDrawHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	AppleDrawHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			
			// This first parse only checks that the text is JSON; on failure jObj stays null,
			// errMsg takes the exception text and errCode stays 0.
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage(); 

		}
		LogUtil.e("requestAppleDraw:"+str);
		// Gson runs only after a successful parse, so malformed text gives a null bean.
		BaseResponse resp = jObj == null ? null : new Gson().fromJson(str, BaseResponse.class);
		if(jObj != null){
			// The reply's result and message replace any earlier errMsg; 0 is passed as the
			// fallback when result is missing.
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
			LogUtil.e("error.errCode:"+error.errCode+",,error.errMsg:"+error.errMsg);
		}
		cb.onReqFinish(resp,error);
	}
}
