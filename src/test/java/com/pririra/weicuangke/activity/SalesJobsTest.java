/*
 * Robolectric tests drive the sales and customer screens against a backend that setUp starts
 * before each test, with a login for user 1001 saved before any activity is built and the server
 * stopped afterwards. Helpers wait for an asynchronous list to reach an exact row count, drag a
 * list up from its bottom to fetch the next page, open MySaleActivity with a type extra, and find
 * the list on the selected status tab once that tab's fragment has its view. Tests then check row
 * texts, the intents that row clicks start, detail fields, the dial intent behind the call dialog
 * and the empty-state view.
 */
package com.pririra.weicuangke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.TestSupport;
import com.pririra.weicuangke.refresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowViewGroup;

import backend.BackendServer;

/** Sales records, order detail, customers, customer detail, call. */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest {

    /**
     * Assigned in setUp and stopped in tearDown, so no server outlives the test that started it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // The saved login decides whose records the screens fetch; emptyStatusShowsEmptyMessage
        // replaces it with user 1002 to get an empty list.
        TestSupport.saveLogin(1001, "13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View root, int id) {
        // Throws NullPointerException if the id is not under root and ClassCastException if the
        // view is not a TextView, so a wrong id fails loudly instead of reading an empty text.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows the list shows once its request is answered (header rows left out). */
    private static ListView loaded(PullToRefreshListView list, int rows) {
        ListView lv = list.refreshableView;
        // The wait needs an exact match. With one header view, ten rows show as a count of 11. A
        // list that already holds more rows than asked never satisfies it, so callers pass the
        // total expected after each page.
        TestSupport.waitFor(() -> lv.getCount() - lv.getHeaderViewsCount() == rows);
        return lv;
    }

    /** Scrolls to the end and drags the list up from the bottom, as a finger does to load more. */
    private static void pullUp(PullToRefreshListView list) {
        // Selecting the last row puts the list at its end before the drag starts.
        list.refreshableView.setSelection(list.refreshableView.getCount() - 1);
        // This wait's condition is always true. It sits between the selection and the drag, so any
        // work waitFor runs before its first check happens with the list already at its end.
        TestSupport.waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        // The drag starts 5 pixels above the list's bottom edge. With a height of 800 it goes down
        // at 795, moves to 755 and then 395, and lifts at 395.
        float x = 10, y = list.getHeight() - 5;
        for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 40},
                {MotionEvent.ACTION_MOVE, y - 400}, {MotionEvent.ACTION_UP, y - 400}}) {
            // Every event uses the same down and event time t. The action is kept as a float in
            // the table and cast back to int here. Events go to the PullToRefreshListView itself,
            // so its own touch handling sees the whole gesture.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], x, e[1], 0));
        }
    }

    /** The sales screen of one kind, opened as OrderTabActivity's tab opens it. */
    private static MySaleActivity sales(int type) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MySaleActivity.class).putExtra("type", type);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when it returns.
        return Robolectric.buildActivity(MySaleActivity.class, open).setup().get();
    }

    /** The list on the shown status tab, once its page is in place. */
    private static PullToRefreshListView statusList(MySaleActivity sale) {
        // The pager's fragments can get their views after setup returns, so the lookup waits until
        // the current tab's fragment has a view before searching it for lv_pull.
        TestSupport.waitFor(() -> sale.pagerAdapter.getItem(sale.tabHost.getCurrentTab()).getView() != null);
        View page = sale.pagerAdapter.getItem(sale.tabHost.getCurrentTab()).getView();
        return (PullToRefreshListView) page.findViewById(R.id.lv_pull);
    }

    @Test
    public void topButtonsChooseTheKind() {
        OrderTabActivity tabs = Robolectric.buildActivity(OrderTabActivity.class).setup().get();
        TabHost host = (TabHost) tabs.findViewById(R.id.tabhost);
        int[] buttons = {R.id.radio_tab_two, R.id.radio_theard, R.id.radio_tab_one};
        int[] types = {2, 3, 1};
        // Buttons and types are paired by index: radio_tab_two must open type 2, radio_theard type
        // 3 and radio_tab_one type 1.
        for (int i = 0; i < buttons.length; i++) {
            tabs.findViewById(buttons[i]).performClick();
            // This test keeps Robolectric's default TabHost shadow, which records each added
            // TabSpec, so the current spec's content intent can be read back without starting the
            // tab's activity.
            Intent tab = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
            assertEquals(MySaleActivity.class.getName(), tab.getComponent().getClassName());
            assertEquals(types[i], tab.getIntExtra("type", 0));
        }
        tabs.findViewById(R.id.order_allow).performClick();
        // The order_allow button finishes OrderTabActivity itself.
        assertTrue(tabs.isFinishing());
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void statusTabShowsItsRowsAndLoadsNextPage() {
        MySaleActivity sale = sales(2);
        // e券 → 已使用: the stand-in's used e-coupons of this store
        sale.tabHost.getTabWidget().getChildTabViewAt(1).performClick();
        // The list must reach exactly four rows. getView with a null convertView builds a fresh
        // row view to read the texts from.
        ListView used = loaded(statusList(sale), 4);
        View row = used.getAdapter().getView(0, null, used);
        assertEquals("10010022", text(row, R.id.order_no));
        assertEquals("￥150.00", text(row, R.id.order_price));
        assertEquals("13912340201", text(row, R.id.buy_mobile));

        // 订单 → 已完成: 12 orders, 10 a page; a pull from the bottom brings the last 2
        sale = sales(1);
        sale.tabHost.getTabWidget().getChildTabViewAt(2).performClick();
        PullToRefreshListView done = statusList(sale);
        loaded(done, 10);
        // The first page stops at ten rows, so only the pull-up fetches rows 11 and 12.
        pullUp(done);
        ListView all = loaded(done, 12);
        assertEquals("10010018", text(all.getAdapter().getView(11, null, all), R.id.order_no));
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void orderRowOpensDetailWithFigures() {
        MySaleActivity sale = sales(1);
        // No tab is clicked, so this is the list on the default tab, expected to hold three rows.
        ListView toShip = loaded(statusList(sale), 3);
        // The click goes to the row view the adapter built, so the row's own click listener is
        // what starts the detail screen.
        toShip.getAdapter().getView(0, null, toShip).performClick();
        Intent open = shadowOf(sale).getNextStartedActivity();
        assertEquals("10010001", open.getStringExtra("order_number"));

        // The detail is built from the very intent the row started, so every extra the row set
        // reaches it, not only the order number checked above.
        OrderDeatilActivity detail = Robolectric.buildActivity(OrderDeatilActivity.class, open).setup().get();
        View root = detail.getWindow().getDecorView();
        // An empty total means the detail response is not shown yet, so the other fields are read
        // only after it fills.
        TestSupport.waitFor(() -> text(root, R.id.order_total).length() > 0);
        assertEquals("订单详情", text(root, R.id.title));
        assertEquals("待发货", text(root, R.id.order_status));
        assertEquals("￥148.00", text(root, R.id.order_total));
        assertEquals("￥10.00", text(root, R.id.freight));
        assertEquals("13912340201", text(root, R.id.buyer_phone));
        assertEquals("13912340201", text(root, R.id.buyer_account));
        assertEquals("刘洋", text(root, R.id.buyer_name));
        assertEquals("请尽快发货", text(root, R.id.beizhu));
        LinearLayout items = (LinearLayout) detail.findViewById(R.id.event_list);
        // One order line is expected in event_list, and its count reads X2.
        assertEquals(1, items.getChildCount());
        assertEquals("X2", text(items.getChildAt(0), R.id.event_count));
    }

    @Test
    public void uncollectedGiftShowsNotCollected() {
        // Built by hand instead of from a row click: type 3 with status 1 opens a gift that has
        // not been collected.
        Intent open = new Intent().putExtra("order_number", "10010028").putExtra("type", 3).putExtra("status", 1);
        OrderDeatilActivity detail = Robolectric.buildActivity(OrderDeatilActivity.class,
                open.setClass(RuntimeEnvironment.getApplication(), OrderDeatilActivity.class)).setup().get();
        View root = detail.getWindow().getDecorView();
        TestSupport.waitFor(() -> text(root, R.id.order_total).length() > 0);
        assertEquals("礼品详情", text(root, R.id.title));
        assertEquals("未领取", text(root, R.id.buyer_name));
        assertEquals("到店领取", text(root, R.id.delivery_note));
    }

    @Test
    public void customersPageAndRowOpensDetail() {
        MyCustomerActivity customers = Robolectric.buildActivity(MyCustomerActivity.class).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) customers.findViewById(R.id.lv_pull);
        // The customer list has no tabs, so its lv_pull is found on the activity directly, and the
        // first page holds ten rows.
        ListView lv = loaded(list, 10);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("刘洋", text(row, R.id.user_name));
        assertEquals("13912340201", text(row, R.id.phone));
        pullUp(list);
        loaded(list, 12);

        // This row was built from the first page before the pull-up. Its click listener still
        // starts the detail for customer 201.
        row.performClick();
        Intent open = shadowOf(customers).getNextStartedActivity();
        assertEquals(MyCustomerDeatilActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(201, open.getIntExtra("customerId", 0));
        assertEquals("13912340201", open.getStringExtra("phone"));
    }

    private static MyCustomerDeatilActivity customer201() {
        // Carries the same customerId and phone extras that the customer row's click is shown to
        // send, plus userName.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCustomerDeatilActivity.class)
                .putExtra("customerId", 201).putExtra("phone", "13912340201").putExtra("userName", "刘洋");
        return Robolectric.buildActivity(MyCustomerDeatilActivity.class, open).setup().get();
    }

    @Test
    public void customerDetailShowsProfileAndPurchases() {
        MyCustomerDeatilActivity detail = customer201();
        View root = detail.getWindow().getDecorView();
        ListView records = loaded((PullToRefreshListView) detail.findViewById(R.id.lv_pull), 4);
        // The total gets its own wait instead of being assumed from the records list having
        // loaded.
        TestSupport.waitFor(() -> text(root, R.id.totoal_money).length() > 0);
        assertEquals("刘洋", text(root, R.id.user_name));
        assertEquals("674.00元", text(root, R.id.totoal_money));
        assertEquals("100022", text(root, R.id.postcode));
        // Positions in getAdapter() include header views, so the first purchase row sits at
        // getHeaderViewsCount().
        View first = records.getAdapter().getView(records.getHeaderViewsCount(), null, records);
        assertEquals("东北有机大米", text(first, R.id.master_name));
        assertEquals("X2", text(first, R.id.sale_count));
    }

    @Test
    public void callAsksThenDialsCustomer() {
        MyCustomerDeatilActivity detail = customer201();
        // Clicking the phone number only shows a confirmation dialog; nothing is dialled until its
        // positive button is pressed.
        detail.findViewById(R.id.phone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the button click posted, so the call intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call target is the phone number from the extras, as a tel: URI.
        assertEquals("tel:13912340201", call.getDataString());
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void emptyStatusShowsEmptyMessage() {
        // Saved before the screen is built, so its requests go out as user 1002, whose gift list
        // comes back empty.
        TestSupport.saveLogin(1002, "13800000002", "666666");
        PullToRefreshListView gifts = statusList(sales(3));
        // The empty and loading views sit beside the list in its parent page, not inside the list.
        View page = (View) gifts.getParent();
        View empty = page.findViewById(R.id.notDisplay);
        TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // A count of zero, header views included, means the list holds nothing at all.
        assertEquals(0, gifts.refreshableView.getCount());
        // The loading view must not be left showing beside the empty message.
        assertEquals(View.GONE, page.findViewById(R.id.load_layout).getVisibility());
    }

    /**
     * Robolectric's own TabHost shadow keeps tabs in a list of its own: it neither fills the
     * TabWidget nor builds the tab views, which AnimatedSelectorTabHost measures. These empty
     * shadows, named in @Config, run the real TabHost.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {

        @Implements(TabHost.TabSpec.class)
        public static class RealTabSpec {
        }
    }
}
