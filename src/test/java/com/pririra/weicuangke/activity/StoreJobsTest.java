/*
 * Robolectric tests for the store screens, run against a backend started before and stopped after
 * each test. Before each test a login is posted straight to the backend's loginAccess method, and
 * its ids are saved the way the app saves them. The login reply is kept for its store url and
 * logo. The post helper sends a JSON body to ApiConstants.baseurl plus "/method.do" and parses the
 * reply, so tests can also check on the server what a screen changed: avatar, store name or +V
 * state. Other helpers read a WebView's last loaded URL, unwrap the intent inside a share chooser,
 * and decode the QR code an ImageView shows with ZXing, comparing its text rather than pixels.
 */
package com.pririra.weicuangke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pririra.weicuangke.R;
import com.pririra.weicuangke.TestSupport;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.refresh.PullToRefreshListView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** Store page, bind store / +V, store settings, avatar, rename, invite, sub-makers, QR. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    private BackendServer server;
    /**
     * The reply to the default user's login, assigned only in setUp. Tests that call login again
     * for another user do not keep that reply.
     */
    private JSONObject login;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        login = login("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in at the stand-in and saves what LoginActivity saves. */
    private static JSONObject login(String phone) throws Exception {
        // The phone is pasted into the JSON text as is, so it must not contain a quote. Every user
        // logged in here uses the same password.
        JSONObject r = post("loginAccess", "{\"userName\":\"" + phone + "\",\"password\":\"123456\"}");
        TestSupport.saveLogin(r.getInt("userId"), phone, "123456");
        // cUserId and storeId come from the reply. Together with saveLogin, this fills userinfo
        // the way LoginActivity would.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putInt("cUserId", r.getInt("cUserId")).putString("storeId", r.getString("storeId")).commit();
        return r;
    }

    private static JSONObject post(String method, String body) throws Exception {
        // The method name becomes the path: "loginAccess" is sent to baseurl + "/loginAccess.do".
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConstants.baseurl + "/" + method + ".do").openConnection();
        // Turning on output makes HttpURLConnection send the body as a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The whole reply is read as UTF-8 and parsed. An error status makes getInputStream throw,
        // which fails the test.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static JSONObject account(int userId) throws Exception {
        // The store information comes back under accountInfo, where tests read shareUrl, avatorUrl
        // and storeName.
        return post("userStoreInfo", "{\"userId\":" + userId + "}").getJSONObject("accountInfo");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private StoreSettingActivity storeSetting() {
        StoreSettingActivity a = start(StoreSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreSettingActivity.class));
        // The invitation code appears once the store information has loaded, so callers can read
        // the settings fields straight away.
        TestSupport.waitFor(() -> text(a, R.id.share_code).length() > 0);
        return a;
    }

    private static String lastUrl(Activity a) {
        // Only the WebView with id web_view is read. The URL is the last one loaded, javascript:
        // loads included.
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static Intent sharedIntent(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Sharing goes through a chooser, and the intent actually shared is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Reads the QR code that the image view shows, as a scanner would. */
    private static String qrText(Activity a, int id) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are copied row by row from the top left, with the bitmap width as stride.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes. If no
        // code is found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    // The store page loads the store url, tells the page the user, shares it with the store name and shows its QR.
    @Test
    public void storePageLoadsSharesAndShowsQr() throws Exception {
        String storeUrl = login.getString("storeUrl");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStoreActivity.class)
                .putExtra("storeUrl", storeUrl).putExtra("storeLogo", login.getString("storeLogo"));
        MyStoreActivity a = start(MyStoreActivity.class, intent);
        // The store url from the login reply is loaded unchanged.
        assertEquals(storeUrl, lastUrl(a));

        // storeName is private and read by reflection. Waiting for it means the share below
        // already has the store name for its subject.
        TestSupport.waitFor(() -> ReflectionHelpers.getField(a, "storeName") != null);
        a.findViewById(R.id.share_title).performClick();
        Intent shared = sharedIntent(a);
        assertTrue(shared.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("【小明优选】"));
        // The shared text must include the store url.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(storeUrl));

        a.findViewById(R.id.qr_title).performClick();
        // The QR opens in its own layer, and the code it shows encodes the store url.
        assertEquals(View.VISIBLE, a.findViewById(R.id.qr_layer).getVisibility());
        assertEquals(storeUrl, qrText(a, R.id.qr_img));

        // Last, as the shadow WebView then reports the javascript: load as its url.
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, storeUrl);
        // The load made in onPageFinished is a javascript: URL that sets the page's userid cookie.
        assertTrue(lastUrl(a).startsWith("javascript:WX.cookieMod.setCookie('userid','5001','"));
    }

    // The store page's web view hands a script to the page to run.
    @Test
    public void storePageEvaluatesAScript() {
        MyStoreActivity a = start(MyStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyStoreActivity.class).putExtra("storeUrl", "http://host.example/store"));
        // The shadow records the call, so only the script text is checked, not any result.
        a.webView.stringByEvaluatingJavaScriptFromString("document.title");
        assertEquals("document.title", shadowOf(a.webView).getLastEvaluatedJavascript());
    }

    // Home's bind-store and +V entries load the user's pages; a WeChat share completes with the success message.
    @Test
    public void generalizePagesLoadUserUrlsAndShareToWechat() throws Exception {
        // User 1003 is used here, and the loaded URLs carry its salesid and storeid.
        login("13800000003");
        MainActivity home = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View addV = home.findViewById(R.id.rl_mian_addVip);
        // The +V entry gets its JoinVClickListener some time after setup, so the click waits until
        // that listener is in place.
        TestSupport.waitFor(() -> shadowOf(addV).getOnClickListener() instanceof JoinVClickListener);
        addV.performClick();
        StoreGeneralizeActivity plusV = start(StoreGeneralizeActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(lastUrl(plusV).endsWith("methodName=upgradeV&salesid=1003&storeid=S1003"));
        assertEquals("我要+V", text(plusV, R.id.title_text));

        // sharedGeneralize is not set when setup returns. It is awaited here and later compared
        // with the QR the bind-store page shows.
        TestSupport.waitFor(() -> home.sharedGeneralize != null);
        home.findViewById(R.id.layout_tag_3).performClick();
        StoreGeneralizeActivity a = start(StoreGeneralizeActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(lastUrl(a).endsWith("methodName=storeApplyInit&salesid=1003&storeid=S1003"));
        assertEquals("绑定店铺", text(a, R.id.title_text));

        a.findViewById(R.id.tag_1).performClick();
        // tag_1 shows a QR whose text equals the value home holds in sharedGeneralize.
        assertEquals(home.sharedGeneralize, qrText(a, R.id.iv_code));
        a.findViewById(R.id.tag_2).performClick();
        // tag_2 shares. The success toast arrives later, and by then the share dialog has closed.
        TestSupport.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.shareDialog.isShowing());
    }

    // Settings show the stand-in's store; copying puts the invitation code on the clipboard.
    @Test
    public void settingsShowStoreAndCopyCode() {
        StoreSettingActivity a = storeSetting();
        // The invitation code and store name come from user 1001's account on the backend.
        assertEquals("WC1001", text(a, R.id.share_code));
        assertEquals("小明优选", text(a, R.id.store_name_tx));
        // The +V status label may fill after the other fields, so it has its own wait.
        TestSupport.waitFor(() -> "+V创客".equals(text(a, R.id.chuank_status)));

        a.findViewById(R.id.tv_setting_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip holds the invitation code as its first item.
        assertEquals("WC1001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，发送前长按粘贴即可", ShadowToast.getTextOfLatestToast());
    }

    // The share panel shows the code; the one-key share sends the stand-in's invitation.
    @Test
    public void invitePanelAndOneKeyShare() throws Exception {
        StoreSettingActivity a = storeSetting();
        a.findViewById(R.id.tv_setting_shared).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        // The share panel is a dialog showing the same invitation code.
        assertEquals("WC1001", ((TextView) panel.findViewById(R.id.tv_shared_invite)).getText().toString());

        a.findViewById(R.id.share_to_friends).performClick();
        Intent shared = sharedIntent(a);
        assertEquals("邀请你一起开店做创客", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must include the account's shareUrl as the backend reports it.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(account(1001).getString("shareUrl")));
    }

    // Album pick -> crop -> upload; the stand-in then serves the uploaded avatar.
    @Test
    public void avatarUploadReachesBackend() throws Exception {
        StoreSettingActivity a = storeSetting();
        a.findViewById(R.id.change_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_album).performClick();
        // The album button starts an activity for a result. Its intent is answered with a picked
        // file URI.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/head.png")));

        // The pick result leads to a crop request with the camera crop action.
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cropped = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The crop result carries a 20 by 20 bitmap under "data", which the screen then uploads.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        TestSupport.waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Afterwards the backend's account names an avatar path for user 1001.
        assertTrue(account(1001).getString("avatorUrl").contains("/avatar/1001.png"));
    }

    // An empty name is refused without a request; a new name reaches the stand-in.
    @Test
    public void renameStore() throws Exception {
        StoreSettingActivity s = storeSetting();
        s.findViewById(R.id.store_name_view).performClick();
        ModifStoreNameActivity a = start(ModifStoreNameActivity.class, shadowOf(s).getNextStartedActivity());
        EditText name = (EditText) a.findViewById(R.id.store_name_ed);
        // The rename screen opens with the current store name filled in.
        assertEquals("小明优选", name.getText().toString());

        name.setText("");
        a.findViewById(R.id.submit).performClick();
        assertEquals("店铺名称不能为空", ShadowToast.getTextOfLatestToast());
        // The empty name is refused with a toast, and the screen stays open.
        assertFalse(a.isFinishing());

        name.setText("明明的店");
        a.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new name is read back from the backend.
        assertEquals("明明的店", account(1001).getString("storeName"));
    }

    // A maker allowed to apply reads the terms, agrees and becomes +V.
    @Test
    public void joinVApplication() throws Exception {
        login("13800000003");
        StoreSettingActivity s = storeSetting();
        // For user 1003 the status label offers the +V application.
        TestSupport.waitFor(() -> "创客+V申请".equals(text(s, R.id.chuank_status)));
        s.findViewById(R.id.join_view).performClick();
        JoinVContentActivity a = start(JoinVContentActivity.class, shadowOf(s).getNextStartedActivity());
        // The terms page is a fixed URL.
        assertEquals("http://host.example/appsoft/micro_v.html", lastUrl(a));
        View submit = a.findViewById(R.id.submit);
        // Submit stays disabled until the agreement box is clicked.
        assertFalse(submit.isEnabled());

        a.findViewById(R.id.check_agreent).performClick();
        submit.performClick();
        TestSupport.waitFor(a::isFinishing);
        assertEquals("加V成功", ShadowToast.getTextOfLatestToast());
        // The backend's JoinVState for user 1003 must read 3 after the application.
        assertEquals(3, post("microJoinVInfo", "{\"userId\":1003}").getInt("JoinVState"));
    }

    // The sub-maker list shows the first page, newest first, with each maker's level.
    @Test
    public void subMakerList() {
        StoreSettingActivity s = storeSetting();
        s.findViewById(R.id.my_chuangke).performClick();
        ChuankManagerActivity a = start(ChuankManagerActivity.class, shadowOf(s).getNextStartedActivity());
        // load_layout going GONE marks the end of the first load.
        TestSupport.waitFor(() -> a.findViewById(R.id.load_layout).getVisibility() == View.GONE);
        ListView list = (ListView) ((PullToRefreshListView) a.findViewById(R.id.lv_pull)).refreshableView;
        // Header and footer views are subtracted, leaving the ten rows of the first page.
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("蒋涛", ((TextView) row.findViewById(R.id.ck_name)).getText().toString());
        // Each row shows the maker's level next to the name.
        assertEquals("普通创客", ((TextView) row.findViewById(R.id.ok)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.notDisplay).getVisibility());

        // A failed load of the next page keeps the rows already shown.
        server.stop();
        ((PullToRefreshListView) a.findViewById(R.id.lv_pull)).setCurrentMode(2);
        // Showing the loading view again means the GONE wait below proves this refresh ended, not
        // the first load.
        a.findViewById(R.id.load_layout).setVisibility(View.VISIBLE);
        // onRefresh is called directly, with the list's mode set beforehand, instead of through a
        // drag.
        a.onRefresh();
        TestSupport.waitFor(() -> a.findViewById(R.id.load_layout).getVisibility() == View.GONE);
        // With the server stopped the request fails, yet the ten rows stay and the empty message
        // stays hidden.
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(View.GONE, a.findViewById(R.id.notDisplay).getVisibility());
    }

    // MyCodeActivity shows its url's QR; BannerWebActivity loads its url and shows its
    // own QR, which keeps the launcher icon over its middle.
    @Test
    public void qrCodesAndBannerPage() throws Exception {
        String url = account(1001).getString("shareUrl");
        MyCodeActivity code = start(MyCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCodeActivity.class).putExtra("shareUrl", url));
        // The QR that MyCodeActivity shows encodes the shareUrl passed in.
        assertEquals(url, qrText(code, R.id.qr_img));

        BannerWebActivity web = start(BannerWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BannerWebActivity.class).putExtra("storeUrl", url));
        assertEquals(url, lastUrl(web));
        web.findViewById(R.id.qr_title).performClick();
        // For the banner's QR, only that an image is shown is checked.
        assertTrue(((ImageView) web.findViewById(R.id.qr_img)).getDrawable() != null);

        // A volume key keeps the page's session cookie.
        CookieManager.getInstance().setCookie(url, "sid=abc");
        web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // After the key press the cookie for the url is still there.
        assertEquals("sid=abc", CookieManager.getInstance().getCookie(url));

        // The page bridge stays with the banner's own site and is taken from any other.
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        client.shouldOverrideUrlLoading(web.webView, url + "&next=1");
        // A URL on the banner's own site keeps the local_obj interface registered.
        assertTrue(shadowOf(web.webView).getJavascriptInterface("local_obj") != null);
        client.shouldOverrideUrlLoading(web.webView, "http://elsewhere.example/page");
        // A URL on another host removes it.
        assertEquals(null, shadowOf(web.webView).getJavascriptInterface("local_obj"));
    }
}
