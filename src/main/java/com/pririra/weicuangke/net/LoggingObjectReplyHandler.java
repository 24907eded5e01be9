/*
 * Logs the raw response body and parses it as a JSONObject. It then hands that object itself, not
 * mapped to a bean, to the RequestCallback along with an ApiResult of its status fields.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.util.LogUtil;

import org.json.JSONObject;

class LoggingObjectReplyHandler implements ApiClient.ResponseCallback {
    final ApiClient owner;

    LoggingObjectReplyHandler(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public void finishRequest(String str, Context context, RequestCallback handler) {
        ApiResult result = new ApiResult();

        LogUtil.e("microJoinVInfo:" + str);
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(str);
        } catch (Exception e) {
            result.errMsg = e.getLocalizedMessage();
        }

        if (jObj != null) {
            result.errCode = AppUtils.jsonInt(jObj, "result", 0);
            result.errMsg = AppUtils.jsonString(jObj, "message");
        }
        // jObj is null when the body is not a JSON object, so callers must check it before reading
        // keys.
        handler.onReqFinish(jObj, result);
    }
}
