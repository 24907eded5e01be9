/*
 * Parses a response body into an AccountResponse with Gson and logs the raw body. It also logs
 * when the parsed account info lacks soft items, then returns the response to the RequestCallback
 * with an ApiResult of its status fields.
 */
package com.pririra.weicuangke.net;

import android.content.Context;
import android.util.Log;

import com.pririra.weicuangke.bean.AccountResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

class DefaultHomeDataHandler implements ApiClient.ResponseCallback {
    final ApiClient owner;

    DefaultHomeDataHandler(ApiClient owner) {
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

        Log.v("devtest", "examplejson====" + str);
        AccountResponse info = jObj == null ? null : new Gson().fromJson(str, AccountResponse.class);
        // Error responses may carry no account info
        if (info != null && info.accountInfo != null && info.accountInfo.softItems == null) {

            // Reached only when both info and accountInfo exist but softItems is null; it only
            // writes a log line, and the response is still passed on unchanged.
            Log.v("devtest", "example====null");
        }
        if (jObj != null) {
            result.errCode = AppUtils.jsonInt(jObj, "result", 0);
            result.errMsg = AppUtils.jsonString(jObj, "message");
        }
        handler.onReqFinish(info, result);
    }
}
