/*
 * Logs a response body and deserializes it into a ShopResponse with Gson. It then passes that to
 * the RequestCallback with an ApiResult of the body's status fields.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.ShopResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class RegisterDataResponseHandler implements ApiClient.ResponseCallback {
    final ApiClient owner;

    RegisterDataResponseHandler(ApiClient owner) {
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
        Gson gson = new Gson();
        LogUtil.e("register" +str);
        // jObj acts only as a validity gate, because Gson rereads str; a body that is a JSON
        // object but whose fields do not match ShopResponse's types can make fromJson throw before
        // the callback runs.
        ShopResponse info = jObj == null ? null : gson.fromJson(str, ShopResponse.class);

        if (jObj != null) {
            result.errCode = AppUtils.jsonInt(jObj, "result", 0);
            result.errMsg = AppUtils.jsonString(jObj, "message");
        }
        handler.onReqFinish(info, result);
    }
}
