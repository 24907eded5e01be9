package com.pririra.weicuangke.net;

import android.content.Context;

import org.json.JSONObject;

/**
 * Passes the raw JSONObject to the callback. It is null when the body is not valid JSON, and
 * errMsg then holds the parser's message.
 */
class ObjectReplyHandlerEight implements ApiClient.ResponseCallback {
    final ApiClient owner;

    ObjectReplyHandlerEight(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public void finishRequest(String str, Context context, RequestCallback handler) {
        ApiResult result = new ApiResult();

        JSONObject jObj = null;
        try {
            jObj = new JSONObject(str);
        } catch (Exception e) {
            result.errMsg = e.getLocalizedMessage();
        }

        // When parsing succeeded, "message" overwrites errMsg and "result" falls back to 0.
        if (jObj != null) {
            result.errCode = AppUtils.jsonInt(jObj, "result", 0);
            result.errMsg = AppUtils.jsonString(jObj, "message");
        }
        handler.onReqFinish(jObj, result);
    }
}
