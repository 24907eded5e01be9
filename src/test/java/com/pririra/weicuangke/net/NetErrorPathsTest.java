/*
 * Points ApiConstants.baseurl at a small HttpServer on the loopback interface that answers every
 * path with one fixed HTML page and status, then makes requests through ApiClient. Each test then
 * checks that every callback gets a null bean, a non-success errCode and a message. serve must run
 * before send, because it both starts the server and rewrites the shared baseurl. send resets the
 * flag, passes a recording callback and waits, so calls run one at a time and each check sees only
 * the latest reply. hits counts the requests the server actually received.
 */
package com.pririra.weicuangke.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.pririra.weicuangke.TestSupport;
import com.pririra.weicuangke.config.ApiConstants;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Replies that are not the backend's JSON (an HTML error page with status 200 or 500) reach the
 * screens' callbacks through ApiClient as an error, over real HTTP from a tiny local server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetErrorPathsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server's handler updates this on its own thread while the test thread reads it, so it is
     * atomic.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;
    private Object bean;
    private ApiResult result;
    private boolean finished;

    @After
    public void stopServer() {
        // stop(0) closes the server at once without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void htmlPageInsteadOfJsonReachesEveryCallbackAsAnError() throws Exception {
        // With status 200 the failure can only come from the body, which is HTML rather than the
        // JSON the client expects.
        serve(200, "<html><body>502 Bad Gateway</body></html>");
        ApiClient api = new ApiClient();
        // Each entry makes one request with the callback it is given, so the same HTML page is
        // checked against the error path of each listed ApiClient method.
        List<Consumer<RequestCallback>> calls = Arrays.asList(
                cb -> api.requestMainInfo(context, cb, 1001),
                cb -> api.newSalesAndClient(context, cb, 1001),
                cb -> api.register(context, cb, "u", "13800000009", "123456", "1234", ""),
                cb -> api.homeDataTodayData(context, cb, 1001),
                cb -> api.requestMyRankList(context, cb, 1001, 1),
                cb -> api.homeData7ChartData(context, cb, 1001),
                cb -> api.requestNewSalesAndClient(context, cb, 1001),
                cb -> api.homeDataTotalData(context, cb, 1001),
                cb -> api.requestMyCustomer(context, cb, 1001, 1),
                cb -> api.requestWithdrawList(context, cb, 1001, 4, 1),
                cb -> api.requestAppleDraw(context, cb, 1001, 10f, 10f, 1),
                cb -> api.requestUnLockBound(context, cb, 1001),
                cb -> api.requestCancelApply(context, cb, 1),
                cb -> api.requestBigChart(context, cb, 1001, 1, 1),
                cb -> api.requestChuangRank(context, cb, 1001, 1, 1),
                cb -> api.requestGradeAndEarning(context, cb, 1001),
                cb -> api.requestDrawDetail(context, cb, 1),
                cb -> api.requestChuangkeList(context, cb, 1001, 1),
                cb -> api.requestShowExpenseManage(context, cb, 1001),
                cb -> api.requestCustomerSaleDeatil(context, cb, 1001, 1),
                cb -> api.requestGainList(context, cb, 1001, 1, 0, 1),
                cb -> api.requestEventInfo(context, cb, 1001, 1, 1),
                cb -> api.requestLogin(context, cb, "13800000001", "123456"),
                cb -> api.requestMainData(context, cb, 1001),
                cb -> api.requestMyAccount(context, cb, 1001));
        for (Consumer<RequestCallback> call : calls) {
            send(call);
            // Every callback overwrites bean, so a null here comes from this call and not from a
            // leftover value.
            assertNull(bean);
            assertNotEquals(ApiResult.REQUEST_SUCCRESS_CODE, result.errCode);
            assertNotNull(result.errMsg);
        }
    }

    @Test
    public void serverErrorsReachTheCallbackAndFreeTheConnection() throws Exception {
        serve(500, "<html><body>500 Internal Server Error</body></html>");
        // The same failing request is made three times in a row. If one call never released its
        // connection or never called back, waitFor for that call or the next would not return.
        for (int i = 0; i < 3; i++) {
            send(cb -> new ApiClient().requestMainInfo(context, cb, 1001));
            assertNull(bean);
            assertNotEquals(ApiResult.REQUEST_SUCCRESS_CODE, result.errCode);
        }
        // Exactly three hits means each call reached the server once, with no retries and no
        // request skipped.
        assertEquals(3, hits.get());
    }

    private void serve(int status, String page) throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back when baseurl is set.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // The Content-Length comes from the UTF-8 byte count, not the character count, so the
            // client reads the whole page and the exchange can end.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // This rewrites a shared static value. The "/mobile_b" prefix does not matter here,
        // because the context "/" answers every path.
        ApiConstants.baseurl = "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile_b";
    }

    private void send(Consumer<RequestCallback> call) {
        // Cleared before each call, so waitFor waits for this call's callback rather than seeing
        // the previous call's flag.
        finished = false;
        call.accept((obj, apiResult) -> {
            bean = obj;
            result = apiResult;
            finished = true;
        });
        TestSupport.waitFor(() -> finished);
    }
}
