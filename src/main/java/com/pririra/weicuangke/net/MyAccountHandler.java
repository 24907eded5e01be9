package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.AccountDetailResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

/**
 * Maps a raw reply into an AccountDetailResponse and an ApiResult for the callback.
 */
class MyAccountHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	MyAccountHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			// On failure, jObj stays null, errCode stays 0 and errMsg holds the exception text.
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage(); 

		}
		// A new Gson instance is made for each reply; nothing is kept between calls.
		Gson gson = new Gson();
		LogUtil.e("requestMyAccount"+str);
		// AccountDetailResponse does not extend BaseResponse, so result and message reach the
		// caller only through ApiResult.
		AccountDetailResponse resp = jObj == null ? null : gson.fromJson(str, AccountDetailResponse.class);
		if(jObj != null){
			// These values overwrite errMsg, with 0 passed as the fallback for a missing result.
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
		}
	 	cb.onReqFinish(resp,error);
	}

}
