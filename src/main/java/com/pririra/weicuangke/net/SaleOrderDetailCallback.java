package com.pririra.weicuangke.net;

import android.content.Context;

import com.pririra.weicuangke.bean.OrderDetailResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class SaleOrderDetailCallback implements ApiClient.ResponseCallback
{
    final ApiClient apiClient;

    SaleOrderDetailCallback(ApiClient paramApiClient)
    {
        this.apiClient = paramApiClient;
    }

    @Override
    public void finishRequest(String paramString, Context paramContext, RequestCallback callback) {
        JSONObject localJSONObject = null;
        ApiResult apiResult = new ApiResult();
        LogUtil.e("saleOrderDetail:" + paramString);
        try {
            localJSONObject = new JSONObject(paramString);
        } catch (Exception localException) {
            apiResult.errMsg = localException.getLocalizedMessage();
        }

        // Stays null when the reply is null or not an object. In that case errMsg carries the
        // parse message.
        OrderDetailResponse responseData = null;
        if (localJSONObject != null) {
            // A missing "result" becomes 0, and "message" overwrites errMsg.
            apiResult.errCode = AppUtils.jsonInt(localJSONObject, "result", 0);
            apiResult.errMsg = AppUtils.jsonString(localJSONObject, "message");
            Gson gson = new Gson();
            responseData = (OrderDetailResponse) gson.fromJson(paramString, OrderDetailResponse.class);
        }
        callback.onReqFinish(responseData, apiResult);
    }
}
