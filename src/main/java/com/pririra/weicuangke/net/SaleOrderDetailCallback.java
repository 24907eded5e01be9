/*
 * Converts the saleOrderDetail reply into an OrderDetailResponse and an ApiResult for the caller's
 * RequestCallback. The raw string is logged before parsing, so malformed replies are logged too.
 */
package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.OrderDetailResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class SaleOrderDetailCallback implements ApiClient.ResponseCallback
{
    final ApiClient apiClient;

    SaleOrderDetailCallback(ApiClient apiClient)
    {
        this.apiClient = apiClient;
    }

    @Override
    public void finishRequest(String str, Context context, RequestCallback callback) {
        JSONObject jObj = null;
        ApiResult apiResult = new ApiResult();
        LogUtil.e("saleOrderDetail:" + str);
        try {
            jObj = new JSONObject(str);
        } catch (Exception e) {
            apiResult.errMsg = e.getLocalizedMessage();
        }

        OrderDetailResponse responseData = null;
        // The status fields and the Gson parse run only for a reply that parsed as a JSON object.
        // Otherwise responseData stays null and errMsg holds the parse error.
        if (jObj != null) {
            apiResult.errCode = AppUtils.jsonInt(jObj, "result", 0);
            apiResult.errMsg = AppUtils.jsonString(jObj, "message");
            Gson gson = new Gson();
            responseData = gson.fromJson(str, OrderDetailResponse.class);
        }
        callback.onReqFinish(responseData, apiResult);
    }
}
