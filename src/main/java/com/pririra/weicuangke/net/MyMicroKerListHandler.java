package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.ChuangkeListResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Builds a ChuangkeListResponse from the body with Gson and passes it to the callback alongside the
 * status fields read into an ApiResult.
 */
class MyMicroKerListHandler implements ApiClient.ResponseCallback {
    final ApiClient owner;

    MyMicroKerListHandler(ApiClient owner) {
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
        ChuangkeListResponse info = jObj == null ? null : new Gson().fromJson(str, ChuangkeListResponse.class);

        // This runs only when the body parsed. "message" then replaces the parse error text, and
        // "result" falls back to 0.
        if (jObj != null) {
            result.errCode = AppUtils.jsonInt(jObj, "result", 0);
            result.errMsg = AppUtils.jsonString(jObj, "message");
        }
        handler.onReqFinish(info, result);
    }
}
