/*
 * Reads the +V join state from a JSON response into StoreSettingActivity. It stores JoinVState in
 * joinVLevel and prompt in joinVPrompt, then updates the status label and joinVIcon. A null
 * response or a failure code changes nothing.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

/**
 * 获取创客+V状态信息网络请求回调函数类
 *
 */
class StoreSettingJoinStateCallback implements RequestCallback {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingJoinStateCallback(StoreSettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * 请求状态信息结束
	 */
	@Override
	public void onReqFinish(Object responseObject, ApiResult apiResult) {
		if(responseObject != null && apiResult.errCode == ApiConstants.REQUEST_SUCCEED){
			JSONObject jObject = (JSONObject) responseObject;
			try {
				activity.joinVLevel = jObject.getInt("JoinVState");
				activity.joinVPrompt = jObject.getString("prompt");
				// Level 2 shows the +V application label with the icon. Levels 1 and 3 show their
				// own labels and hide it. Any other level stores the values but leaves both views
				// as they were.
				if (activity.joinVLevel == 2){
					activity.chuankStatusView.setText("创客+V申请");
					activity.joinVIcon.setVisibility(View.VISIBLE);
				} else if (activity.joinVLevel == 1){
					activity.chuankStatusView.setText("普通创客");
					activity.joinVIcon.setVisibility(View.GONE);
				} else if (activity.joinVLevel == 3){
					activity.chuankStatusView.setText("+V创客");
					activity.joinVIcon.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
