/*
 * Parses a response body as a JSON object and writes the raw body to the log, whether or not
 * parsing succeeded.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

class RankLoggingResponseHandler implements ApiClient.ResponseCallback {
    final ApiClient owner;

    RankLoggingResponseHandler(ApiClient owner) {
        this.owner = owner;
    }

    // Only validates and logs the response; the callback is not invoked.
    @Override
    public void finishRequest(String str, Context context, RequestCallback handler) {
        ApiResult result = new ApiResult();
        try {
            new JSONObject(str);
        } catch (Exception e) {
            result.errMsg = e.getLocalizedMessage();
        }
        // Logging comes after the parse attempt and runs even when that attempt threw, because the
        // exception is caught above.
        LogUtil.e("requestChuangkeRank:"+str);
    }
}
