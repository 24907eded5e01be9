/*
 * Logs in through ApiClient.requestLogin against a BackendServer that is started before each test
 * and stopped after it, then checks what reaches LoginCallback. The login helper hands ApiClient a
 * callback that stores the bean and ApiResult in fields and sets finished. It then waits on that
 * flag, so the assertions run only after the asynchronous reply has arrived.
 */
package com.pririra.weicuangke.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pririra.weicuangke.TestSupport;
import com.pririra.weicuangke.bean.ShopResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The login job through ApiClient.requestLogin as the screens call it, right and wrong password,
 * reaching LoginCallback's bean and ApiResult over real HTTP against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    private BackendServer server;
    private Object bean;
    private ApiResult result;
    /**
     * Set only by the callback. JUnit 4 makes a new instance for each test method, so it starts
     * false in every test.
     */
    private boolean finished;

    @Before
    public void startBackend() throws Exception {
        server = TestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void rightPasswordGivesTheUserAndStore() {
        login("13800000001", "123456");

        assertEquals(ApiResult.REQUEST_SUCCRESS_CODE, result.errCode);
        assertNotNull(result.errMsg);
        assertTrue(bean instanceof ShopResponse);
        ShopResponse shop = (ShopResponse) bean;
        assertEquals(1, shop.result);
        assertEquals(1001, shop.userId);
        assertEquals(5001, shop.cUserId);
        assertEquals("S1001", shop.storeId);
        // The reply's URLs must be built on the port this test's server is bound to, so a link the
        // app opens would reach the same running server.
        assertTrue(shop.storeUrl, shop.storeUrl.startsWith("http://127.0.0.1:" + server.port() + "/"));
        assertTrue(shop.storeLogo, shop.storeLogo.startsWith("http://127.0.0.1:" + server.port() + "/"));
    }

    @Test
    public void wrongPasswordIsRefusedWithAMessage() {
        login("13800000001", "654321");

        // The refusal arrives as an ordinary reply, not a transport failure, so the bean is still
        // filled in.
        assertTrue(result.errCode != ApiResult.REQUEST_SUCCRESS_CODE);
        assertEquals("手机号或密码错误", result.errMsg);
        assertTrue(bean instanceof ShopResponse);
        ShopResponse shop = (ShopResponse) bean;
        // The test expects errCode to be the reply's own result field, not a code made up on the
        // client side.
        assertEquals(result.errCode, shop.result);
        // A refused login carries no user fields, so userId keeps its default 0.
        assertEquals(0, shop.userId);
    }

    private void login(String phone, String password) {
        Context context = RuntimeEnvironment.getApplication();
        new ApiClient().requestLogin(context, (obj, apiResult) -> {
            bean = obj;
            result = apiResult;
            finished = true;
        }, phone, password);
        // login must not return until the callback has written bean and result, or the assertions
        // would read null fields.
        TestSupport.waitFor(() -> finished);
    }
}
