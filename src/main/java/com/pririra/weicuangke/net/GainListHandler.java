package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.GainListResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

/**
 * Maps a raw reply into a GainListResponse and an ApiResult and passes both to the callback.
 */
class GainListHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	GainListHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			// A failure here leaves jObj null, errCode at 0 and the exception text in errMsg.
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage();

		}
		LogUtil.e("requestGainList:"+str);
		// Gson maps the whole text, so the bean also holds result and message through
		// BaseResponse.
		GainListResponse resp = jObj == null ? null : new Gson().fromJson(str, GainListResponse.class);
		if(jObj != null){
			// These overwrite errMsg from the reply; 0 is the fallback for a missing result.
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
		}
	 	// The callback runs once on every path, with a null bean after a parse error.
	 	cb.onReqFinish(resp,error);
	}

}
