/*
 * Applies the +V membership state returned by the server to MainActivity's header. On success it
 * stores JoinVState and prompt. State 3 shows the member badge and enables addVipLayout. Any other
 * value shows the join button and wires addVipLayout to JoinVClickListener. Null or failed
 * responses leave the views untouched, and JSON errors are only printed.
 */
package com.pririra.weicuangke.activity;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class JoinVStateCallback implements RequestCallback {

	final MainActivity activity;

	JoinVStateCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object obj, ApiResult result) {
		if (obj != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
			JSONObject jsonObject = (JSONObject) obj;
			try {
				// Either missing key throws JSONException, which skips the switch and every view
				// change below.
				activity.joinVState = jsonObject.getInt("JoinVState");
				activity.prompt = jsonObject.getString("prompt");
				switch (activity.joinVState) {
				case 3: // already joined +V
					activity.gradeView.setText("+V\u521b\u5ba2");
					activity.gradeView.setTextColor(activity.getResources()
							.getColor(R.color.color_6e6e6e));
					activity.gradeView.setBackgroundResource(R.color.gray_7e7e7e);
					activity.avatarImage.setBackgroundResource(R.drawable.ic_vip);
					activity.addVipLayout.setEnabled(true);
					break;
				default:
					activity.gradeView.setText("\u6211\u8981+V");
					activity.gradeView.setTextColor(activity.getResources()
							.getColor(R.color.white));
					activity.gradeView.setBackgroundResource(R.drawable.btn_yellow_v);
					activity.avatarImage.setBackgroundResource(R.drawable.ic_titile_head);
					// The callback itself is passed so the listener can reach the activity and its
					// current fields when clicked.
					activity.addVipLayout.setOnClickListener(new JoinVClickListener(this));
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
