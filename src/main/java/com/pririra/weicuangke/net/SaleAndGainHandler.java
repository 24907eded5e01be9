/*
 * Logs a response body and maps it onto a MyAccountResponse with Gson. It then sends it to the
 * RequestCallback with an ApiResult of the body's result and message fields.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.MyAccountResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class SaleAndGainHandler implements ApiClient.ResponseCallback {
    final ApiClient owner;

    SaleAndGainHandler(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public void finishRequest(String str, Context context, RequestCallback handler) {
        JSONObject jObj = null;
        ApiResult result = new ApiResult();
        try {
            jObj = new JSONObject(str);
        } catch (Exception e) {
            result.errMsg = e.getLocalizedMessage();
        }
        LogUtil.e("requestMainData——————》》"+str);
        MyAccountResponse info = jObj == null ? null : new Gson().fromJson(str, MyAccountResponse.class);

        if (jObj != null) {
            // This overwrites errMsg unconditionally, so the body's message replaces anything set
            // earlier; with {"result":2,"message":"x"} the callback gets errCode 2 and errMsg x.
            result.errCode = AppUtils.jsonInt(jObj, "result", 0);
            result.errMsg = AppUtils.jsonString(jObj, "message");
        }
        handler.onReqFinish(info, result);
    }
}
