/*
 * Exercises the income screen, the withdrawal history, the apply screen and the withdrawal detail
 * against a local BackendServer, logged in as user 1001 unless a test saves another login. The
 * list helpers pull the ListView out of a PullToRefreshListView and count rows without its header
 * views, so waits can compare exact row counts. Pager pages are looked up by their fragment
 * manager tags, and newView detaches and reattaches a page to rebuild its view while the fragment
 * stays. Server balances are read in cents, so a withdrawal of 30.00 moves the balance by 3000.
 */
package com.pririra.weicuangke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.TestSupport;
import com.pririra.weicuangke.fragment.IncomeListFragment;
import com.pririra.weicuangke.refresh.PullToRefreshListView;
import com.pririra.weicuangke.util.SharedUtils;
import com.pririra.weicuangke.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Income list, withdrawal history, eligibility, apply, fee popup, detail, cancel. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    private BackendServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // SharedUtils keeps the first context's preferences; each test has a new application.
        SharedUtils.mSharedUtils = null;
        app = RuntimeEnvironment.getApplication();
        // Default user for every test; noPayoutMethodIsRefused overwrites it with user 1002.
        TestSupport.saveLogin(1001, "13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static ListView list(View parent) {
        // The pull view exposes its inner ListView through the public refreshableView field.
        return (ListView) ((PullToRefreshListView) parent.findViewById(R.id.lv_pull)).refreshableView;
    }

    /** The history list once the fragment is attached and shows count rows. */
    private static ListView records(Activity a, int count) {
        View screen = a.getWindow().getDecorView();
        // Waits both for the fragment's view to exist and for the exact count, since the list
        // fills only after the server replies.
        TestSupport.waitFor(() -> screen.findViewById(R.id.lv_pull) != null && rows(list(screen)) == count);
        return list(screen);
    }

    /** The row the list shows at index i (after its header). */
    private static View row(ListView list, int i) {
        // Builds a fresh row from the adapter with no view to reuse, so it always reflects the
        // adapter's current data; index 0 is the first data row after any header.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    private static int rows(ListView list) {
        // Zero while no adapter is set, so waits can call it before the list is ready.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog was dismissed or never shown.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.dialogText)).getText().toString();
    }

    private PopupWindow popup() {
        // The latest popup shown anywhere in the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void incomeListShowsTheGainsOfAPickedMonth() {
        // The tag extra 0 opens the screen on its first tab.
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class,
                new Intent(app, IncomeActivity.class).putExtra("tag", 0)).setup().get();
        activity.findViewById(R.id.tag_2).performClick();
        // Clicking the second tab label moves the pager to position 1.
        assertEquals(1, activity.viewPager.getCurrentItem());
        Fragment tab = ((IncomeActivity.MyPagerAdapter) activity.viewPager.getAdapter()).getItem(1);
        TestSupport.waitFor(() -> tab.getView() != null && rows(list(tab.getView())) > 0);
        View total = tab.getView();
        ListView list = list(total);

        // The month before the current one; Calendar carries the year, so a January run gives
        // December of the year before.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        // Row times are compared by their "yyyy-MM" start.
        String prefix = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        total.findViewById(R.id.income_select).performClick();
        // The month wheel sits in the latest popup's content view; the zero-based Calendar month
        // is used as the wheel index.
        View wheel = popup().getContentView();
        ((WheelView) wheel.findViewById(R.id.wheel_view_wv)).setSeletion(month.get(Calendar.MONTH));
        // Confirming the picked month starts a new request for that month.
        wheel.findViewById(R.id.confirm).performClick();

        // Waiting for the first row to carry the new month keeps rows left from the earlier load
        // from passing the check.
        TestSupport.waitFor(() -> rows(list) > 0 && text(row(list, 0), R.id.income_time).startsWith(prefix));
        // Every row, not just the first, must fall in the picked month.
        for (int i = 0; i < rows(list); i++) {
            assertTrue(text(row(list, i), R.id.income_time).startsWith(prefix));
        }
        assertTrue(text(row(list, 0), R.id.income_income_money).startsWith("￥"));
        // The month's total must not be zero once gains are listed.
        assertNotEquals("￥0.00", text(total, R.id.income_money));
    }

    /** The page a screen's pager shows at position i, as its fragment manager holds it. */
    private static Fragment page(FragmentActivity a, int i) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the pages
        // it adds, so this finds a page without asking the adapter.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
    }

    /** Gives a page a new view while the fragment stays, as a pager does with a page it leaves and comes back to. */
    private static void newView(FragmentActivity a, Fragment f) {
        // Each step is committed at once, so the old view is torn down before the reattach builds
        // a new one.
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
    }

    @Test
    public void incomeTabsSurviveANewViewAndARecreatedScreen() {
        // Tag 1 opens the screen on its second page.
        ActivityController<IncomeActivity> screen = Robolectric.buildActivity(IncomeActivity.class,
                new Intent(app, IncomeActivity.class).putExtra("tag", 1)).setup();
        Fragment total = page(screen.get(), 1);
        TestSupport.waitFor(() -> total.getView() != null && rows(list(total.getView())) > 0);
        newView(screen.get(), total);
        // The rebuilt view must fill its list again.
        TestSupport.waitFor(() -> rows(list(total.getView())) > 0);

        // Recreating builds a new activity; screen.get() now returns it, and its pages are found
        // again by tag.
        screen.recreate();
        TestSupport.waitFor(() -> page(screen.get(), 0).getView() != null && page(screen.get(), 1).getView() != null);
        // Only the second page shows the month row.
        assertEquals(View.GONE, page(screen.get(), 0).getView().findViewById(R.id.layout_month).getVisibility());
        assertEquals(View.VISIBLE, page(screen.get(), 1).getView().findViewById(R.id.layout_month).getVisibility());
    }

    @Test
    public void refreshingTheIncomeListStartsAgainAtPageOne() {
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class,
                new Intent(app, IncomeActivity.class).putExtra("tag", 1)).setup().get();
        IncomeListFragment total = (IncomeListFragment) page(activity, 1);
        // Ten rows is one full first page.
        TestSupport.waitFor(() -> total.getView() != null && rows(list(total.getView())) == 10);
        ListView list = list(total.getView());
        String newest = text(row(list, 0), R.id.income_time);
        ((PullToRefreshListView) total.getView().findViewById(R.id.lv_pull)).setCurrentMode(2);
        total.onRefresh();
        TestSupport.waitFor(() -> rows(list) == 20);

        // A reset refresh drops the appended page and starts again at page one: back to 10 rows,
        // the same newest row on top.
        total.refreshData(true);
        TestSupport.waitFor(() -> rows(list) == 10);
        assertEquals(newest, text(row(list, 0), R.id.income_time));
    }

    @Test
    public void historyListsWithdrawalsAndShowsHelp() {
        WithdrawRecordActivity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        // User 1001 has six withdrawals on the server.
        ListView list = records(activity, 6);
        // The total count view is looked up inside the list, among the list's own views.
        assertEquals("6", text(list, R.id.tv_record_sumRecord));
        View newest = row(list, 0);
        // The newest record is still pending, so its row offers cancel.
        assertEquals("申请中", text(newest, R.id.hint));
        assertEquals("￥30.00", text(newest, R.id.money));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.cancel).getVisibility());
        newest.findViewById(R.id.root).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawItemInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the record's id, 6 for the newest; detailShowsAndItsCancelRefunds
        // opens that same record.
        assertEquals(6, detail.getIntExtra("id", 0));

        activity.findViewById(R.id.title_you).performClick();
        // The title's right button opens a help popup about the withdrawal days.
        assertTrue(text(popup().getContentView(), R.id.tv_help_text).startsWith("每月15日至25日"));
    }

    @Test
    public void historySurvivesANewViewAndARecreatedScreen() {
        ActivityController<WithdrawRecordActivity> screen = Robolectric.buildActivity(WithdrawRecordActivity.class).setup();
        records(screen.get(), 6);
        // The history list lives on pager page 0.
        newView(screen.get(), page(screen.get(), 0));
        records(screen.get(), 6);
        screen.recreate();
        // After each of the three steps the list must show the same six records again.
        records(screen.get(), 6);
    }

    @Test
    public void withdrawButtonChecksDateBalanceAndLevel() {
        // Level 3 is stored before the screen exists, so the first click passes the level check.
        app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putInt("lv", 3).commit();
        WithdrawRecordActivity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        // minAmount turns positive once the screen's data has loaded; the click waits for that.
        TestSupport.waitFor(() -> activity.minAmount > 0);
        long now = System.currentTimeMillis();
        // The same window the screen checks is computed from its own 15th and 25th bounds, so
        // which branch runs depends on the day of the run.
        boolean open = now >= activity.get15Hao() && now <= activity.get25Hao();

        activity.findViewById(R.id.withdraw).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (open) {
            assertEquals(WithdrawApplyActivity.class.getName(), next.getComponent().getClassName());
            // Dropping to level 1 makes the next click fail the level check, which shows a dialog
            // instead of starting a screen.
            app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putInt("lv", 1).commit();
            activity.findViewById(R.id.withdraw).performClick();
            assertEquals("普通创客暂时无法提现", dialogText());
        } else {
            // Outside the window no screen starts and a dialog names the allowed days.
            assertEquals(null, next);
            assertEquals("每月15号至25号\n 才能申请提现！", dialogText());
        }
    }

    private WithdrawApplyActivity applyScreen() {
        WithdrawApplyActivity activity = Robolectric.buildActivity(WithdrawApplyActivity.class,
                new Intent(app, WithdrawApplyActivity.class)).setup().get();
        // Ready once the minimum amount has arrived and the payout method no longer shows the
        // "请选择" placeholder.
        TestSupport.waitFor(() -> activity.minWithdraw > 0
                && !text(activity.getWindow().getDecorView(), R.id.settleStyleText).equals("请选择"));
        return activity;
    }

    @Test
    public void applyShowsFeesAndCreatesAWithdrawal() {
        // Balance in cents before the apply.
        int before = server.balance(1001);
        WithdrawApplyActivity activity = applyScreen();
        activity.findViewById(R.id.popWindow).performClick();
        // The fee popup lists a 20% personal tax and a 5% management fee.
        assertEquals("20%", text(popup().getContentView(), R.id.tv_personTax));
        assertEquals("5%", text(popup().getContentView(), R.id.tv_manageAmount));

        ((TextView) activity.findViewById(R.id.editMoney)).setText("100");
        // 100 less 20% and 5% leaves 100 × 0.75 = 75.00 to be paid out.
        assertEquals("￥75.00", text(activity.getWindow().getDecorView(), R.id.withdrawMoney));
        activity.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        // 100.00 is 10000 in cents.
        assertEquals(before - 10000, server.balance(1001));
    }

    @Test
    public void untouchedDefaultAppliesForTheWholeBalance() {
        int before = server.balance(1001);
        WithdrawApplyActivity activity = applyScreen();
        // The amount field starts filled; amountValid turns true when that default passes
        // validation.
        TestSupport.waitFor(() -> activity.amountValid);
        activity.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        // The default is converted to cents with rounding: 57.13 × 100 can come out as 5712.999…
        // in double, and Math.round gives 5713.
        assertEquals(before - Math.round(activity.withdrawAmount * 100), server.balance(1001));
    }

    @Test
    public void amountOverTheLimitIsRefused() {
        int before = server.balance(1001);
        WithdrawApplyActivity activity = applyScreen();
        ((TextView) activity.findViewById(R.id.editMoney)).setText(".");
        // A lone "." counts as zero.
        assertEquals("￥0", text(activity.getWindow().getDecorView(), R.id.withdrawMoney));
        ((TextView) activity.findViewById(R.id.editMoney)).setText("100000");
        // An amount above the limit replaces the payout figure with a refusal text.
        assertEquals("提现金额超限", text(activity.getWindow().getDecorView(), R.id.withdrawMoney));
        activity.findViewById(R.id.submit).performClick();
        assertEquals("您输入的金额不合法", dialogText());
        // The refused submit leaves the server balance untouched.
        assertEquals(before, server.balance(1001));
    }

    @Test
    public void noPayoutMethodIsRefused() {
        // User 1002 has no payout method, so applyScreen's wait for one would never end; the
        // screen is built directly instead.
        TestSupport.saveLogin(1002, "13800000002", "666666");
        int before = server.balance(1002);
        WithdrawApplyActivity activity = Robolectric.buildActivity(WithdrawApplyActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.amountValid);
        activity.findViewById(R.id.submit).performClick();
        // The missing method is reported before any request, so the balance stays as it was.
        assertEquals("请选择提现方式", dialogText());
        assertEquals(before, server.balance(1002));
    }

    @Test
    public void detailShowsAndItsCancelRefunds() {
        int before = server.balance(1001);
        // Record 6 is user 1001's newest pending withdrawal.
        Activity activity = Robolectric.buildActivity(WithdrawItemInfoActivity.class,
                new Intent(app, WithdrawItemInfoActivity.class).putExtra("id", 6)).setup().get();
        TestSupport.waitFor(() -> text(activity.getWindow().getDecorView(), R.id.withdrawState).equals("申请中"));
        View screen = activity.getWindow().getDecorView();
        assertEquals("￥30.00", text(screen, R.id.withdrawMoney));
        // The amount reaching the account is 30.00 × 0.75 = 22.50, the same 25% in fees as on the
        // apply screen.
        assertEquals("￥22.50", text(screen, R.id.toAccountMoney));
        assertEquals("网银", text(screen, R.id.withdrawMode));
        assertEquals("中国工商银行", text(screen, R.id.bank));
        assertEquals("张小明", text(screen, R.id.name));

        activity.findViewById(R.id.cancelApply).performClick();
        // Confirming the dialog sends the cancel request.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestSupport.waitFor(() -> text(screen, R.id.withdrawState).equals("已取消"));
        assertEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        // Once cancelled, the cancel controls are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutCancel).getVisibility());
        // Cancelling refunds the full 30.00, 3000 in cents.
        assertEquals(before + 3000, server.balance(1001));
    }

    @Test
    public void listRowCancelRefunds() {
        int before = server.balance(1001);
        WithdrawRecordActivity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        ListView list = records(activity, 6);

        // Only pending rows show cancel; the newest row is pending.
        row(list, 0).findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // row rebuilds the view from the adapter on each poll, so the wait sees the updated state.
        TestSupport.waitFor(() -> "已取消".equals(text(row(list, 0), R.id.hint)));
        assertEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        // The cancelled record stays in the list with its new state; no row is removed.
        assertEquals(6, rows(list));
        assertEquals(before + 3000, server.balance(1001));
    }
}
