/*
 * Request callback that stores the JoinVState number and the prompt text from a successful JSON
 * reply in the MyInfoActivity fields.
 */
package com.pririra.weicuangke.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class MyInfoCallback implements RequestCallback {

	final MyInfoActivity host;
	
	MyInfoCallback(MyInfoActivity host) {
		this.host = host;
	}
	
	@Override
	public void onReqFinish(Object result, ApiResult apiResult) {
		if(result==null || apiResult.errCode!=ApiConstants.REQUEST_SUCCEED) {
			return;
		}
		JSONObject json = (JSONObject)result;
		// If a key is missing, getInt or getString throws and the error is only logged, so
		// joinVState may already be updated while prompt keeps its old value.
		try{
			host.joinVState = json.getInt("JoinVState");
			host.prompt = json.getString("prompt");
		}catch(JSONException e) {
			e.printStackTrace();
		}
		
	}

}
