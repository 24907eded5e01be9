/*
 * Maps the body of the seven-day chart response to an AccountResponse with Gson. The callback
 * receives that object and an ApiResult holding the "result" code and "message".
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.AccountResponse;

import org.json.JSONObject;

class HomeData7ChartDataHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	HomeData7ChartDataHandler(ApiClient owner){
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
		AccountResponse resp = jObj == null ? null : new Gson().fromJson(str, AccountResponse.class);
		if(jObj != null){
			// A missing "result" gives 0, and "message" replaces the parse error text, because
			// this branch runs only after parsing succeeded.
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
		}
	 	cb.onReqFinish(resp,error);
	}

}
