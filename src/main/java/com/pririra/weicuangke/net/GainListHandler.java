package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.GainListResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

class GainListHandler implements ApiClient.ResponseCallback{
	
	final ApiClient callback;
	
	GainListHandler(ApiClient cal){
		callback = cal;
	}
	
	@Override
	public void finishRequest(String arg0, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			jObj = new JSONObject(arg0);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage();

		}
		LogUtil.e("requestGainList:"+arg0);
		// GainListResponse extends BaseResponse, so resp also carries result and message.
		GainListResponse resp = jObj == null ? null : new Gson().fromJson(arg0, GainListResponse.class);
		if(jObj != null){
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
		}
	 	cb.onReqFinish(resp,error);
	}

}
