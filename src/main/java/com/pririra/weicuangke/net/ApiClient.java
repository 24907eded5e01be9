/*
 * Sends the app's server calls. Each public method packs its arguments into a JSONObject and
 * starts an AsyncRequestTask with a method name, that JSON and a response handler. On a worker
 * thread, the task builds the URL from ApiConstants.baseurl, posts the JSON bytes through the
 * shared NetworkHelper and turns the reply into a string, with null standing for any failure. Back
 * on the main thread, the task hands that string, the context and the caller's RequestCallback to
 * the handler's finishRequest. Several methods first call checkNetWork but ignore its result, so
 * it only shows a toast and the request is started either way.
 */
package com.pririra.weicuangke.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.util.LogUtil;
import com.google.gson.Gson;

import java.net.URLEncoder;

import org.json.JSONObject;

public class ApiClient {
    private static String sessionId = null;

    /**
     * Deserializes with a fresh Gson. Any parse failure is swallowed and null is returned, so a
     * caller cannot tell malformed JSON from a JSON null.
     */
    private <T> T parseJson(String str, Class<T> clazz) {
        try {
            return new Gson().fromJson(str, clazz);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Runs on the AsyncTask worker thread and returns the reply text, or null on failure. doPost
     * returns null for a non-200 status, a missing entity or an I/O error; new String(null) then
     * throws a NullPointerException, which the catch below absorbs, leaving ret null.
     */
    private String postRequest(String url,
                               String json)
    {
        Log.i("devuser1", "url=" + url);
        String ret = null;
        try
        {
            // A null or empty json leaves bytes null, so doPost sends the POST with no entity.
            byte[] bytes = null;
            if (!TextUtils.isEmpty(json))
                bytes = encodeBody(json.getBytes());

            // getInstance(null) reuses the singleton. If this is the first call, the helper is
            // built with a null context, which its constructor only stores.
            byte[] netRet = decodeBody(NetworkHelper.getInstance(null).doPost(url, bytes, sessionId));
            // Decoded with the platform default charset, the same one json.getBytes() used to
            // encode the body.
            ret = new String(netRet);
            Log.v("devuser1", "ret====" + ret);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Wraps JSONObject.put, which throws for a null key or for a NaN or infinite number; such a
     * pair is silently left out of the body. A null value removes the key instead of storing a
     * JSON null, so for example a null password produces a body without a password key.
     */
    private void putJson(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
            return;
        } catch (Exception e) {
        }
    }

    /**
     * encodeBody and decodeBody are the outbound and inbound byte transforms around every post.
     * Both return their input unchanged, and a change to one needs the matching change to the
     * other, or replies will not decode.
     */
    private byte[] encodeBody(byte[] bytes) {
        return bytes;
    }

    private byte[] decodeBody(byte[] bytes) {
        return bytes;
    }

    //检查网络设置情况
    @SuppressLint("NewApi")
    public boolean checkNetWork(Context context) {
        // Returns true only when an active network reports connected. Otherwise it shows a short
        // toast and returns false. A null context returns false with no toast.
        ConnectivityManager mConnectivity;
        if (context != null) {
            mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, and the null
            // test below treats that as offline.
            NetworkInfo info = mConnectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            } else {
                Toast.makeText(context,context.getString(R.string.please_network_setting),Toast.LENGTH_SHORT).show();
                return false;
            }

        }else {
            return false;
        }
    }


    /**
     * Like every request method in this class, it passes a two-element {method, json} array, so
     * sendRequest posts the JSON to ApiConstants.baseurl + "/getAuthCode.do".
     */
    public void fetchVerifyCode(Context context, RequestCallback callback, String phone_number, int userId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "phone", phone_number);
        // userId goes in as an Integer, so the body carries a JSON number (for example 42), not a
        // string.
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new ObjectReplyHandler(this)).execute(new String[] { "getAuthCode", jsonObject.toString() });
    }

    /**
     获取7天的图表数据
     */
    public void homeData7ChartData(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new HomeData7ChartDataHandler(this)).execute(new String[] { "homeData7ChartData", jsonObject.toString() });
    }

    /**
     获取今天的数据
     */
    public void homeDataTodayData(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new HomeDataTodayDataHandler(this)).execute(new String[] { "homeDataTodayData", jsonObject.toString() });
    }

    /**
     获取总数据
     */
    public void homeDataTotalData(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new HomeDataTotalDataHandler(this)).execute(new String[]{"homeDataTotalData", jsonObject.toString()});
    }

    public void joinVMicroKer(Context context, RequestCallback callback, int userId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new ObjectReplyHandler(this)).execute(new String[]{"joinVMicroKer", jsonObject.toString()});
    }

    //获取V信接口
    public void microJoinVInfo(Context context, RequestCallback callback, int userId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new LoggingObjectReplyHandler(this)).execute(new String[]{"microJoinVInfo", jsonObject.toString()});
    }

    /**
     * Posts the same newSalesAndClient method as requestNewSalesAndClient, but the reply goes to
     * ClientOverviewHandler instead of ClientOrderHandler, and no network check is made first.
     */
    public void newSalesAndClient(Context context, RequestCallback callback, int userId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new ClientOverviewHandler(this)).execute(new String[]{"newSalesAndClient", jsonObject.toString()});
    }

    //注册账号
    public void register(Context context, RequestCallback callback, String userName, String phone, String password, String authCode,String unionId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userName", userName);
        putJson(jsonObject, "phone", phone);
        putJson(jsonObject, "password", password);
        putJson(jsonObject, "authCode", authCode);
        // The unionId argument is sent under the key invitationCode.
        putJson(jsonObject, "invitationCode", unionId);
        new AsyncRequestTask(context, callback, new RegisterDataResponseHandler(this)).execute(new String[]{"registerMicroInfo", jsonObject.toString()});
    }

    public void requestAppleDraw(Context context, RequestCallback callback,
                                 int userId, float appleMoney, float actualMoney, int drawType) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "appleMoney", appleMoney);
        putJson(jsonObject, "actualMoney", actualMoney);
        putJson(jsonObject, "drawType", drawType);

        String methodName = "appleDraw";
        new AsyncRequestTask(context, callback,
                new AppleDrawHandler(this)).execute(new String[] {
                methodName,
                jsonObject.toString() });
    }

    //申请提现
    public void requestApplyCash(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new ObjectReplyHandler(this)).execute(new String[]{"applyCash", jsonObject.toString()});
    }

    //获取收益图表数据
    public void requestBigChart(Context context, RequestCallback callback, int userId, int type, int status) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "type", type);
        putJson(jsonObject, "status", status);
        new AsyncRequestTask(context, callback, new ChartDataHandler(this)).execute(new String[]{"gainChart", jsonObject.toString()});
    }

    //撤销申请
    public void requestCancelApply(Context context, RequestCallback callback, int trandId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        // This body carries only trandId; no userId is sent.
        putJson(jsonObject, "trandId", trandId);
        new AsyncRequestTask(context, callback, new CancelApplyHandler(this)).execute(new String[]{"cancelApply", jsonObject.toString()});
    }

    //修改密码
    public void requestChangePwdInfo(Context context, RequestCallback callback,
                                     int userId, String oldPwd, String newPwd) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "oldPwd", oldPwd);
        putJson(jsonObject, "newPwd", newPwd);
        String methodName = "changePwdInfo";
        new AsyncRequestTask(context, callback,
                new ObjectReplyHandler(this)).execute(new String[] {
                methodName,
                jsonObject.toString() });
    }

    //获取创客排行榜
    public void requestChuangRank(Context context, RequestCallback callback, int userId, int dateDuration, int curPage) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        // dateDuration is sent under the key type, the same key that requestChuangkeRank fills
        // from its type argument.
        putJson(jsonObject, "type", dateDuration);
        putJson(jsonObject, "curPage", curPage);
        // Posts to the same "chuangkeRank" method as requestChuangkeRank, but with a different
        // handler.
        new AsyncRequestTask(context, callback, new ChuangRankCallback(this)).execute(new String[] { "chuangkeRank",jsonObject.toString() });
    }

    //微创客列表
    public void requestChuangkeList(Context context, RequestCallback callback, int userId, int curPage) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "curPage", curPage);
        new AsyncRequestTask(context, callback, new MyMicroKerListHandler(this)).execute(new String[]{"myMicroKerList", jsonObject.toString()});
    }

    //分页获取创客排行榜
    public void requestChuangkeRank(Context context, RequestCallback callback, int userId,
                                    int type, int curPage) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "type", type);
        putJson(jsonObject, "curPage", curPage);
        new AsyncRequestTask(context, callback, new RankLoggingResponseHandler(this)).execute(new String[] { "chuangkeRank", jsonObject.toString() });
    }

    public void requestCustomerSaleDeatil(Context context, RequestCallback callback, int userId, int customerId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "customerId", customerId);
        new AsyncRequestTask(context, callback, new CustomerSaleDetailHandler(this)).execute(new String[]{"customerSaleDeatil", jsonObject.toString()});
    }

    //提现明细
    public void requestDrawDetail(Context context, RequestCallback callback, int trandId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "trandId", trandId);
        new AsyncRequestTask(context, callback, new DrawDetailHandler(this)).execute(new String[] { "drawDetail", jsonObject.toString() });
    }

    public void requestEventInfo(Context context, RequestCallback callback, int userId, int customerId, int state) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "customerId", customerId);
        // The state argument is sent under curPage; the body has no state key.
        putJson(jsonObject, "curPage", state);
        new AsyncRequestTask(context, callback, new EventInfoHandler(this)).execute(new String[] { "eventInfo", jsonObject.toString() });
    }

    //忘记密码
    public void requestForgetPassWd(Context context, RequestCallback callback, String mobile,
                                    String checkNum, String pwd) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        // Password reset uses the keys mobile, checkNum and pwd, unlike register's phone, authCode
        // and password.
        putJson(jsonObject, "mobile", mobile);
        putJson(jsonObject, "checkNum", checkNum);
        putJson(jsonObject, "pwd", pwd);

        String methodName = "resetPassword";
        new AsyncRequestTask(context, callback,
                new ObjectReplyHandler(this)).execute(new String[] {
                methodName,
                jsonObject.toString() });
    }

    //获得收益列表
    public void requestGainList(Context context, RequestCallback callback, int userId, int time
            ,int type,int page) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        // time is sent as type, and type is sent as byMonth. For example, requestGainList(ctx, cb,
        // 7, 1, 2, 3) posts userId 7, type 1, byMonth 2 and curPage 3.
        putJson(jsonObject, "type", time);
        putJson(jsonObject,"byMonth",type);
        putJson(jsonObject,"curPage",page);
        new AsyncRequestTask(context, callback, new GainListHandler(this)).execute(new String[]{"gainList", jsonObject.toString()});
    }

    //等级和收入
    public void requestGradeAndEarning(Context context, RequestCallback callback, int userId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new GradeAndEarningHandler(this)).execute(new String[]{"gradeAndEarning", jsonObject.toString()});
    }

    //登入
    public void requestLogin(Context context, RequestCallback callback, String userName, String password) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userName", userName);
        putJson(jsonObject, "password", password);
        // A null userName or password makes putJson remove that key, so the body lacks it rather
        // than holding a JSON null.
        new AsyncRequestTask(context, callback, new LoginCallback(this)).execute(new String[]{"loginAccess", jsonObject.toString()});
    }

    //获取销售和收益数据
    public void requestMainData(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new SaleAndGainHandler(this)).execute(new String[]{"saleAndGain", jsonObject.toString()});
    }

    //首页默认数据
    public void requestMainInfo(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        Log.v("devusertest", "userId====" + userId);
        new AsyncRequestTask(context, callback, new DefaultHomeDataHandler(this)).execute(new String[]{"defaultHomeData", jsonObject.toString()});
    }

    //账户
    public void requestMyAccount(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new MyAccountHandler(this)).execute(new String[]{"userStoreInfo", jsonObject.toString()});
    }

    //我的客户
    public void requestMyCustomer(Context context, RequestCallback callback, int userId, int curPage) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "curPage", curPage);
        AsyncRequestTask task = new AsyncRequestTask(context, callback, new MyCustomerHandler(this));
        LogUtil.e("requestMyCustomer:" + jsonObject);
        task.execute(new String[] { "myCustomer", jsonObject.toString() });
    }

    public void requestMyOrderList(Context context, RequestCallback callback, int userId, int type, int status, int curPage) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "type", type);
        putJson(jsonObject, "status", status);
        putJson(jsonObject, "curPage", curPage);
        new AsyncRequestTask(context, callback, new SaleOrderHandler(this)).execute(new String[]{"saleOrder", jsonObject.toString()});
    }

    //获取排行榜
    public void requestMyRankList(Context context, RequestCallback callback, int userId, int type) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "type", type);
        new AsyncRequestTask(context, callback, new MyRankListHandler(this)).execute(new String[] { "myRankList", jsonObject.toString() });
    }

    //获取新增销售和客户
    public void requestNewSalesAndClient(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new ClientOrderHandler(this)).execute(new String[]{"newSalesAndClient", jsonObject.toString()});
    }

    //查看订单详情
    public void requestOrderDetail(Context context, RequestCallback callback, int userId, int type, String orderNumber) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "type", type);
        putJson(jsonObject, "orderNumber", orderNumber);
        new AsyncRequestTask(context,callback,new SaleOrderDetailCallback(this)).execute(new String[]{"saleOrderDetail", jsonObject.toString()});
    }

    //转款方式
    public void requestSettleStyle(Context context, RequestCallback callback, int userId, int type, String account, String accountName,
                                   String bankName,String subBank,String bankCode) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        putJson(jsonObject, "type", type);
        putJson(jsonObject, "account", account);
        putJson(jsonObject, "accountName", accountName);
        putJson(jsonObject, "bankName", bankName);
        // subBank is sent under the key sunBank, and bankCode under authCode.
        putJson(jsonObject, "sunBank", subBank);
        putJson(jsonObject, "authCode", bankCode);
        new AsyncRequestTask(context, callback, new ObjectReplyHandler(this)).execute(new String[]{"settleStyle", jsonObject.toString()});
    }

    public void requestShowExpenseManage(Context context, RequestCallback callback, int userId) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback,new ExpenseManageHandler(this)).execute(new String[]{"showExpenseManage", jsonObject.toString()});
    }

    //解绑接口
    public void requestUnLockBound(Context context, RequestCallback callback, int userId) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new CancelBindHandler(this)).execute(new String[]{"cancelBind", jsonObject.toString()});
    }

    //获取提现列表
    public void requestWithdrawList(Context context, RequestCallback callback, int userId, int status, int page) {
        checkNetWork(context);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        // status is sent under cashStatus, and page under curPage.
        putJson(jsonObject, "cashStatus", status);
        putJson(jsonObject, "curPage", page);
        new AsyncRequestTask(context, callback, new WithdrawListHandler(this)).execute(new String[]{"withdrawList", jsonObject.toString()});
    }

    //上传图片
    public void submitPhoto(Context context, RequestCallback callback, byte[] photo, int userId) {
        // Flag 0 is Base64.DEFAULT, which wraps the output with a newline every 76 characters.
        // URLEncoder.encode then percent-encodes those newlines and any '+', '/' and '='
        // characters, using the platform default charset because no charset is given.
        String value = Base64.encodeToString(photo, 0);
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "photo", URLEncoder.encode(value));
        putJson(jsonObject, "userId", userId);
        new AsyncRequestTask(context, callback, new ObjectReplyHandler(this)).execute(new String[]{"saveUserAvator", jsonObject.toString()});
    }

    //修改店铺名称
    public void updateStoreName(Context context, RequestCallback callback, int userId, String name) {
        JSONObject jsonObject = new JSONObject();
        putJson(jsonObject, "userId", userId);
        // A null name removes storeName from the body, so the post then carries only userId.
        putJson(jsonObject, "storeName", name);
        new AsyncRequestTask(context, callback, new ObjectReplyHandler(this)).execute(new String[]{"updateStoreName", jsonObject.toString()});
    }

    /**
     * Carries one request. doInBackground runs sendRequest on a worker thread, and onPostExecute
     * passes its string to handleResult on the main thread. An AsyncTask may be executed only
     * once, so every request method creates a new instance; the context, callback and listener are
     * held until the reply is handled.
     */
    class AsyncRequestTask extends AsyncTask<String, Void, String> {
        private ResponseCallback listener;
        private Context context;
        private RequestCallback requestListener;

        public AsyncRequestTask(Context context, RequestCallback callback, ResponseCallback listener) {
            this.listener = listener;
            this.context = context;
            this.requestListener = callback;
        }

        /**
         * A prefix is appended directly after baseurl with no separator added. For example, method
         * "saleOrder" with prefix "/shop" gives baseurl + "/shop/saleOrder.do", and with no prefix
         * it gives baseurl + "/saleOrder.do".
         */
        private String buildUrl(String method, String prefix) {
            String url;
            if (prefix != null)
                url = ApiConstants.baseurl + prefix + "/" + method + ".do";
            else
                url = ApiConstants.baseurl + "/" + method + ".do";
            return url;
        }

        /**
         * The array length picks the form: three entries are {method, prefix, json}, two are
         * {method, json}, and a single entry is taken as a complete URL posted with no body. Every
         * caller in this class passes two entries.
         */
        protected String sendRequest(String[] params) {
            if (params.length > 1) {
                if (params.length > 2)
                    return postRequest(buildUrl(params[0], params[1]), params[2]);
                return postRequest(buildUrl(params[0], null), params[1]);
            }
            return postRequest(params[0], null);
        }

        /**
         * AsyncTask's own onPostExecute does nothing, so the super call has no effect. With a null
         * listener, the reply is dropped and the RequestCallback is never called. Otherwise the
         * listener gets the string, which is null after any network or decoding failure.
         */
        protected void handleResult(String result) {
            super.onPostExecute(result);
            if (this.listener != null) {
                Log.v("devuser", "FEHttpRequest===onPostExecute");
                Log.i("FehttpRequest", "result=" + result);
                this.listener.finishRequest(result, this.context, this.requestListener);
            }
        }

        protected String doInBackground(String[] params) {
            return sendRequest(params);
        }

        protected void onPostExecute(String result) {
            handleResult(result);
        }
    }

    /**
     * Implemented by each response handler. finishRequest is called on the main thread with the
     * raw reply (null on failure), the context given to the request method and the caller's
     * RequestCallback.
     */
    interface ResponseCallback {
        void finishRequest(String str,
                           Context context,
                           RequestCallback callback);
    }
}
