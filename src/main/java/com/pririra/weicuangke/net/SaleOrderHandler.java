/*
 * Maps a paged order response to a PagedOrderResponse with Gson and hands it to the callback,
 * together with an ApiResult holding the "result" code and "message".
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.PagedOrderResponse;

import org.json.JSONObject;

class SaleOrderHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	SaleOrderHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		PagedOrderResponse resp = null;
		ApiResult error = new ApiResult();
		try {
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			// If the body is not JSON, the callback receives a null response, the default errCode
			// and this exception text.
			error.errMsg = e.getLocalizedMessage(); 

		}
	 	if(jObj != null){
	 		error.errCode = AppUtils.jsonInt(jObj, "result", 0);
	 		error.errMsg = AppUtils.jsonString(jObj, "message");
	 		// Gson is skipped when the body is invalid, so resp stays null there.
	 		resp = new Gson().fromJson(str, PagedOrderResponse.class);
	 	}
	 	cb.onReqFinish(resp,error);
	}
}
