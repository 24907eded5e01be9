package com.pririra.weicuangke.net;

import android.content.Context;

import com.google.gson.Gson;

import com.pririra.weicuangke.bean.DrawDetailResponse;
import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

/**
 * Maps a raw reply into a DrawDetailResponse and an ApiResult and passes both to the callback.
 */
class DrawDetailHandler implements ApiClient.ResponseCallback{
	
	final ApiClient owner;
	
	DrawDetailHandler(ApiClient owner){
		this.owner = owner;
	}
	
	@Override
	public void finishRequest(String str, Context ctx,RequestCallback cb) {
		JSONObject jObj = null;
		ApiResult error = new ApiResult();
		try {
			// A parse failure leaves jObj null, errCode at 0 and the exception text in errMsg.
			jObj = new JSONObject(str);
			
		} catch (Exception e) {
			error.errMsg = e.getLocalizedMessage();
		}
		LogUtil.e("requestDrawDetail:"+str);
		// DrawDetailResponse extends BaseResponse, so result and message also land on the bean,
		// next to the copies in ApiResult.
		DrawDetailResponse resp = jObj == null ? null : new Gson().fromJson(str, DrawDetailResponse.class);
		if(jObj != null){
			// These replace the exception-free errMsg; 0 is the fallback for a missing result.
			error.errCode = AppUtils.jsonInt(jObj, "result", 0);
			error.errMsg = AppUtils.jsonString(jObj, "message");
		}
	 	cb.onReqFinish(resp,error);
	}
}
