/*
 * Drives the dashboard MainActivity and the tab host against a local BackendServer that each test
 * starts on a free port and stops afterwards. The home helper saves a login and an "S"-prefixed
 * store id in the userinfo preferences, builds the screen with empty store extras and keeps its
 * controller so a test can destroy it. Replies arrive off the main thread, so every check that
 * depends on them goes through TestSupport.waitFor, which idles the main looper until the
 * condition holds or ten seconds pass. Clicks are checked through the next started intent, which
 * the shadow hands out once.
 */
package com.pririra.weicuangke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.TestSupport;
import com.pririra.weicuangke.bean.MyAccountResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Dashboard and pull to refresh, banners, exit, tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Replaced in setUp, so every test talks to its own server and port.
     */
    private BackendServer server;
    /**
     * Set by home on each call and used by the exit test to destroy that same screen.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // Static flag cleared before every screen is built, so a value left by an earlier test
        // cannot carry over.
        BaseActivity.toUpdate = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dashboardShowsTheUsersFiguresAndAPullRefreshesThem() {
        MainActivity main = home(1001);
        // The wait covers the head name, the second client cell and the grade text; once all three
        // are set, the other figures are read without waiting.
        TestSupport.waitFor(() -> "小明优选".equals(main.headNameView.getText().toString())
                && !"".equals(cell(main.clientTag2, 0)) && "+V创客".equals(main.gradeView.getText().toString()));
        assertEquals("5713.60", main.orderTotalText.getText().toString());
        assertEquals("662.13", main.saleOrderTotalText.getText().toString());
        assertEquals("10010001", cell(main.saleTag1, 0));
        assertEquals("10010002", cell(main.saleTag2, 0));
        assertEquals("刘洋", cell(main.clientTag1, 0));
        assertEquals("陈静", cell(main.clientTag2, 0));
        // The load also stores the level in the userinfo preferences: 3 for user 1001, matching
        // the "+V创客" grade text.
        assertEquals(3, prefs().getInt("lv", 0));

        // Blanking these views means the later wait can pass only after the refresh writes them
        // again, not on values left from the first load.
        main.headNameView.setText("");
        main.orderTotalText.setText("");
        pull(main.refreshScrollView);
        TextView hint = main.findViewById(R.id.refresh_hint);
        // The hint switches to the refreshing text as soon as the finger lifts, before any reply
        // is handled.
        assertEquals(main.getString(R.string.refreshing), hint.getText().toString());
        // The refresh is over when the head name is back and the hint has returned to the
        // pull-down text.
        TestSupport.waitFor(() -> "小明优选".equals(main.headNameView.getText().toString())
                && main.getString(R.string.refresh_down_text).equals(hint.getText().toString()));
        assertEquals("5713.60", main.orderTotalText.getText().toString());
        TextView updated = main.findViewById(R.id.refresh_time);
        assertTrue(updated.getText().toString().startsWith("最近更新:"));
    }

    @Test
    public void dashboardLinksOpenTheirScreens() {
        MainActivity main = home(1002);
        TestSupport.waitFor(() -> "我要+V".equals(main.gradeView.getText().toString())
                && main.sharedGeneralize != null);
        // Parallel arrays: clicking ids[i] must start screens[i], twelve pairs in all; some
        // screens are reached from more than one view.
        int[] ids = {R.id.iv_head, R.id.layout_tag_1, R.id.layout_tag_2, R.id.layout_tag_3, R.id.layout_tag_4,
                R.id.layout_tag_5, R.id.layout_tag_6, R.id.rl_sales, R.id.rl_client, R.id.to_chuangke_rank,
                R.id.income_info, R.id.rl_mian_addVip};
        Class<?>[] screens = {StoreSettingActivity.class, MyStoreActivity.class, StoreSettingActivity.class,
                StoreGeneralizeActivity.class, OrderTabActivity.class, MyCustomerActivity.class,
                MyInfoActivity.class, OrderTabActivity.class, MyCustomerActivity.class,
                ChuangKeRankingActivity.class, IncomeActivity.class, StoreGeneralizeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // Taking the intent also removes it, so each pass sees only the screen started by its
            // own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (screens[i] == StoreGeneralizeActivity.class) {
                assertEquals(main.sharedGeneralize, next.getStringExtra("sharedGeneralize"));
                // The store id part is "S" plus the user id that home saved, here S1002.
                assertTrue(next.getStringExtra("webUrl").endsWith("&salesid=1002&storeid=S1002"));
            }
        }
    }

    @Test
    public void unknownUserKeepsTheDashboardEmpty() {
        // User 9999 has no data on the server; the refresh time label is the only sign that the
        // load finished, so the test waits on it.
        MainActivity main = home(9999);
        TextView updated = main.findViewById(R.id.refresh_time);
        TestSupport.waitFor(() -> updated.getText().toString().startsWith("最近更新:"));
        assertEquals("", main.headNameView.getText().toString());
        assertEquals("", cell(main.saleTag1, 0));
        // With no banners loaded the pager never gets an adapter.
        assertEquals(null, main.viewPager.getAdapter());
    }

    @Test
    public void bannersShowScrollAndOpenTheirPage() {
        MainActivity main = home(1001);
        ViewPager pager = main.viewPager;
        // A current item above 0 means the banner has scrolled on its own at least once.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() > 0);
        assertEquals(3, main.banners.size());

        // Pager positions run past the three banners, so position modulo 3 picks the banner object
        // that tags the visible image view; position 4, for instance, maps to banner 1.
        View image = pager.findViewWithTag(main.banners.get(pager.getCurrentItem() % 3));
        MyAccountResponse.ShareSoftItem item = (MyAccountResponse.ShareSoftItem) image.getTag();
        image.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyStoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(item.softText, next.getStringExtra("storeUrl"));
        // Banner texts are page URLs served by the same local server, so they carry its port.
        assertTrue(item.softText.startsWith("http://127.0.0.1:" + server.port() + "/page/"));
        assertEquals(item.softTitle, next.getStringExtra("softTitle"));
        assertTrue(next.getBooleanExtra("isSoft", false));
    }

    /**
     * Native graphics mode makes draw produce real pixels, so the ring colour can be read back
     * from a bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headImageRingTakesItsBorderColour() {
        MainActivity main = home(1001);
        main.headImage.setBorderColor(Color.RED);
        int size = main.headImage.getWidth();
        // The bitmap is a square as wide as the view; the sample point is its top centre.
        Bitmap shot = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        main.headImage.draw(new Canvas(shot));
        // The ring is centred half a border width inside the edge.
        assertEquals(Color.RED, shot.getPixel(size / 2, main.headImage.getBorderWidth() / 2));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = home(1001);
        // The first press only shows the toast and opens the two-second window.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press follows at once, inside the window, so the screen finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.destroy();
        assertTrue(main.scheduler.isShutdown()); // the banner's scroll thread ends with the screen
    }

    @Test
    public void tabsSwitchBetweenTheirScreens() {
        // The login is saved before the tab screen is built, as the dashboard in its home tab
        // reads it.
        TestSupport.saveLogin(1001, "13800000001", "123456");
        String storeUrl = "http://127.0.0.1:" + server.port() + "/page/main.do?id=S1001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra("storeUrl", storeUrl).putExtra("storeLogo", "");
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        TabHost host = tabs.findViewById(R.id.tabhost);
        assertEquals(MainTabActivity.TABLE_HOME, host.getCurrentTabTag());
        assertEquals(MainActivity.class.getName(), tabIntent(host).getComponent().getClassName());

        ((RadioButton) tabs.findViewById(R.id.radio_tab_sale)).setChecked(true);
        // Checking a radio button switches the TabHost tab; the tab's content intent shows which
        // screen it holds.
        assertEquals(OrderTabActivity.class.getName(), tabIntent(host).getComponent().getClassName());
        ((RadioButton) tabs.findViewById(R.id.radio_tab_comster)).setChecked(true);
        assertEquals(MyCustomerActivity.class.getName(), tabIntent(host).getComponent().getClassName());

        // Robolectric's TabHost does not start tab contents: the store tab's screen is started here.
        Intent storeIntent = shadowOf(shadowOf(host).getSpecByTag(MainTabActivity.TABLE_STORE))
                .getContentAsIntent();
        // Built from the store tab's own content intent, so it receives the storeUrl extra given
        // to the tab screen.
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class, storeIntent).setup().get();
        // Making the store screen the tab host's current activity gives the tab switch a live
        // screen to reach.
        shadowOf(tabs).setCurrentActivity(store);
        ((RadioButton) tabs.findViewById(R.id.radio_tab_store)).setChecked(true);
        assertEquals(MainTabActivity.TABLE_STORE, host.getCurrentTabTag());
        // The store page loads the storeUrl passed in, which points at the server's port.
        assertEquals(storeUrl, shadowOf(store.webView).getLastLoadedUrl());

        ((RadioButton) tabs.findViewById(R.id.radio_tab_home)).setChecked(true);
        assertEquals(MainTabActivity.TABLE_HOME, host.getCurrentTabTag());
    }

    /** Opens the dashboard as LoginActivity does, for a saved user. */
    private MainActivity home(int userId) {
        // Every dashboard login uses the same phone and password; only the user id varies.
        TestSupport.saveLogin(userId, "13800000001", "123456");
        prefs().edit().putString("storeId", "S" + userId).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("storeUrl", "").putExtra("storeLogo", "");
        // setup runs create, start and resume, which is where the dashboard starts its requests.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /** Drags the dashboard down past the header and lets go. */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at y 10, moves to 60 and 400, then up at 400: a 390-pixel downward drag at x 100,
        // events 50 ms apart.
        float[] ys = {10, 60, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static Intent tabIntent(TabHost host) {
        // Reads the current tab's content intent from the shadow, since tab contents are not
        // started here.
        return shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
    }

    private static String cell(LinearLayout row, int i) {
        // Throws ClassCastException if the child is not a TextView; callers only read index 0.
        return ((TextView) row.getChildAt(i)).getText().toString();
    }

    private static android.content.SharedPreferences prefs() {
        // The same preferences file that TestSupport.saveLogin writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }
}
