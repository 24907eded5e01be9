package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.RankResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class ChuangRankCallback implements ApiClient.ResponseCallback {
    final ApiClient apiClient;

    ChuangRankCallback(ApiClient paramApiClient) {
        this.apiClient = paramApiClient;
    }

    @Override
    public void finishRequest(String paramString, Context paramContext, RequestCallback callback) {
        JSONObject localJSONObject = null;
        ApiResult apiResult = new ApiResult();
        try {
            localJSONObject = new JSONObject(paramString);
        } catch (Exception localException) {
            apiResult.errMsg = localException.getLocalizedMessage();
        }

        Gson gson = new Gson();
          LogUtil.e("requestChuangRank:" + paramString);
        // Runs only when the JSONObject parse succeeded; otherwise the data is null.
        RankResponse localShopResponse = localJSONObject == null ? null : (RankResponse) gson.fromJson(paramString, RankResponse.class);
        if (localJSONObject != null) {
            // A missing "result" gives 0. "message" replaces any parse error stored above.
            apiResult.errCode = AppUtils.jsonInt(localJSONObject, "result", 0);
            apiResult.errMsg = AppUtils.jsonString(localJSONObject, "message");
        }

        callback.onReqFinish(localShopResponse, apiResult);
    }
}
