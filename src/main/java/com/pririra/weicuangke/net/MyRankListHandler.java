/*
 * Turns a response body into a RankResponse via Gson and reports it to the RequestCallback
 * together with an ApiResult of the status code and message.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.RankResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

class MyRankListHandler implements ApiClient.ResponseCallback {
    final ApiClient owner;

    MyRankListHandler(ApiClient owner) {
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
        // The ternary skips Gson when jObj is null, so a body like [1,2], which cannot be mapped
        // onto RankResponse, reaches the callback as a null RankResponse.
        RankResponse info = jObj == null ? null : new Gson().fromJson(str, RankResponse.class);

        if (jObj != null) {
            result.errCode = AppUtils.jsonInt(jObj, "result", 0);
            result.errMsg = AppUtils.jsonString(jObj, "message");
        }
        handler.onReqFinish(info, result);
    }
}
