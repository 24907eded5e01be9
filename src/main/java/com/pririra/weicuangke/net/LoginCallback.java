/*
 * Handles the loginAccess reply. It parses the string once as a JSONObject to read the status
 * fields and once with Gson into a ShopResponse, then passes both to the caller's RequestCallback.
 */
package com.pririra.weicuangke.net;

import android.content.Context;
import android.util.Log;

import com.pririra.weicuangke.bean.ShopResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class LoginCallback implements ApiClient.ResponseCallback
{
    final ApiClient apiClient;

    LoginCallback(ApiClient apiClient)
    {
        this.apiClient = apiClient;
    }

    @Override
    public void finishRequest(String str, Context context, RequestCallback callback)
    {
        JSONObject json = null;
        ApiResult apiResult = new ApiResult();
        try {
            json = new JSONObject(str);
        } catch (Exception ex) {
            // On a parse failure, errMsg keeps this exception message, errCode is never set here,
            // and the callback receives null data.
            apiResult.errMsg = ex.getLocalizedMessage();
        }

        Gson gson = new Gson();
        LogUtil.e("requestLogin:" + str);
        // Gson runs only if the JSONObject parse succeeded; otherwise resData is null.
        ShopResponse resData = json == null ? null : gson.fromJson(str, ShopResponse.class);
        if (json != null) {
            apiResult.errCode = AppUtils.jsonInt(json, "result", 0);
            apiResult.errMsg = AppUtils.jsonString(json, "message");
        }
        Log.v("devuser","FEHttpRequest===asyncTask");
        callback.onReqFinish(resData, apiResult);
    }
}
