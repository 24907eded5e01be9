/*
 * Turns the raw chuangkeRank reply into a RankResponse plus an ApiResult, then hands both to the
 * caller's RequestCallback. The RankResponse is null when the body does not parse as a JSON
 * object.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.RankResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class ChuangRankCallback implements ApiClient.ResponseCallback {
    final ApiClient apiClient;

    ChuangRankCallback(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void finishRequest(String str, Context context, RequestCallback callback) {
        JSONObject jObj = null;
        ApiResult apiResult = new ApiResult();
        try {
            jObj = new JSONObject(str);
        } catch (Exception e) {
            // A reply that is not a JSON object leaves jObj null and puts the exception's message
            // in errMsg.
            apiResult.errMsg = e.getLocalizedMessage();
        }

        Gson gson = new Gson();
          LogUtil.e("requestChuangRank:" + str);
        // Runs only when the JSONObject parse succeeded; otherwise the data is null.
        RankResponse rankResponse = jObj == null ? null : gson.fromJson(str, RankResponse.class);
        if (jObj != null) {
            // errCode comes from the result field, with 0 passed as the fallback. The message
            // field then replaces any earlier parse message.
            apiResult.errCode = AppUtils.jsonInt(jObj, "result", 0);
            apiResult.errMsg = AppUtils.jsonString(jObj, "message");
        }

        callback.onReqFinish(rankResponse, apiResult);
    }
}
