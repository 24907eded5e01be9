/*
 * Completes the avatar-upload request. On a success code it shows the activity's cropBitmap in
 * avatarView and toasts success; otherwise it toasts the server's errMsg.
 */
package com.pririra.weicuangke.activity;

import android.widget.Toast;

import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

/**
 * 头像修改网络请求回调函数类
 *
 */
class StoreSettingImageSaveCallback implements RequestCallback {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingImageSaveCallback(StoreSettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * 头像修改结束
	 */
	@Override
	public void onReqFinish(Object responseObject, ApiResult apiResult) {
		// The bitmap shown is whatever cropBitmap holds when the reply arrives, not data from the
		// response.
		if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
			activity.avatarView.setImageBitmap(activity.cropBitmap); // 用ImageView显示出来
			Toast.makeText(activity, "图片保存成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, apiResult.errMsg, Toast.LENGTH_SHORT)
					.show();
		}
	}
}
