/*
 * Handles the cancel-withdrawal reply, reaching WithdrawItemInfoActivity through the click
 * listener that sent the request. A result of 1 hides layoutCancel, calls initRequester and toasts
 * success. Any other result, a null response or an error code toasts failure.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.widget.Toast;

import com.pririra.weicuangke.bean.BaseResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class WithdrawCancelCallback implements RequestCallback {

    /* 外部点击监听 */
    final WithdrawCancelClickListener host;

    WithdrawCancelCallback(WithdrawCancelClickListener host) {
        this.host = host;
    }

    @Override
    public void onReqFinish(Object responseObject, ApiResult apiResult) {
        if(responseObject != null && apiResult.errCode == ApiConstants.REQUEST_SUCCEED){
            BaseResponse baseObject = (BaseResponse) responseObject;
            // A success code alone is not enough: the body's result field must be exactly 1.
            if (baseObject.result == 1) {
                host.activity.layoutCancel.setVisibility(View.GONE);
                host.activity.initRequester();

                Toast.makeText(host.activity.getApplicationContext(), "取消申请成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(host.activity.getApplicationContext(), "取消申请失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(host.activity.getApplicationContext(), "取消申请失败", Toast.LENGTH_SHORT).show();
        }
    }
}
