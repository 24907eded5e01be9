package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.DrawListResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

/**
 * Maps a raw reply into a DrawListResponse and an ApiResult and passes both to the callback.
 */
class WithdrawListHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	WithdrawListHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			
			// If parsing fails, jObj stays null, errCode keeps 0 and errMsg takes the exception
			// text.
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage(); 

		}
		LogUtil.e("requestWithdrawList:"+str);
		// DrawListResponse has no result or message fields, so the status travels only in
		// ApiResult.
		DrawListResponse resp = jObj == null ? null : new Gson().fromJson(str, DrawListResponse.class);
		if(jObj != null){
			// Read from the reply, replacing errMsg; 0 is the fallback when result is missing.
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
		}
	 	cb.onReqFinish(resp,error);
	}

}
