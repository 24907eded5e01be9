package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.BaseResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

class AppleDrawHandler implements ApiClient.ResponseCallback{
	
	final ApiClient callback;
	
	AppleDrawHandler(ApiClient cal){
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
		LogUtil.e("requestAppleDraw:"+arg0);
		BaseResponse resp = jObj == null ? null : new Gson().fromJson(arg0, BaseResponse.class);
		if(jObj != null){
			// A body without result yields errCode 0, the error code.
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
			LogUtil.e("error.errCode:"+error.errCode+",,error.errMsg:"+error.errMsg);
		}
		cb.onReqFinish(resp,error);
	}
}
