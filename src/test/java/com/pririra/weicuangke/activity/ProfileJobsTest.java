/*
 * Covers the profile screen, the payout account editor, password change, logout, the maker ranking
 * and the grade screen against a local BackendServer. Each test saves the login of the user whose
 * server data fits the case before building its screen. loaded waits until the account button is
 * enabled, the sign that the profile data arrived, and openAccount builds the editor from the
 * intent the profile started. Pausing and resuming a profile controller makes it show data the
 * editor changed.
 */
package com.pririra.weicuangke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.TestSupport;
import com.pririra.weicuangke.net.ApiClient;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.refresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Profile, payout account, password, address page, logout, ranking, grade. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    private static MyInfoActivity loaded(ActivityController<MyInfoActivity> c) {
        MyInfoActivity info = c.get();
        // The account button stays disabled until the profile has loaded.
        TestSupport.waitFor(() -> info.findViewById(R.id.modif_account).isEnabled());
        return info;
    }

    private static ModifAccountActivity openAccount(MyInfoActivity info) {
        info.findViewById(R.id.modif_account).performClick();
        // Built from the exact intent the click started, so the editor gets whatever extras the
        // profile passed.
        return Robolectric.buildActivity(ModifAccountActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
    }

    @Test
    public void profileShowsFiguresAndOpensAddressPage() {
        TestSupport.saveLogin(1001, "13800000001", "123456");
        MyInfoActivity info = loaded(Robolectric.buildActivity(MyInfoActivity.class).setup());
        assertEquals("张小明", text(info, R.id.user_name));
        assertEquals("13800000001", text(info, R.id.phone));
        // User 1001 pays out by bank.
        assertEquals("网银", text(info, R.id.settle_style));

        info.findViewById(R.id.address).performClick();
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(MyStoreActivity.class.getName(), page.getComponent().getClassName());
        // The address page is a web page under the server's /page/address path, ending in the user
        // id.
        assertTrue(page.getStringExtra("storeUrl").endsWith("/page/address/1001"));
        assertEquals("收货地址", page.getStringExtra("softTitle"));
    }

    @Test
    public void accountIsSetWithSmsCodeThenUnbound() {
        TestSupport.saveLogin(1002, "13800000002", "666666");
        ActivityController<MyInfoActivity> c = Robolectric.buildActivity(MyInfoActivity.class).setup();
        MyInfoActivity info = loaded(c);
        // User 1002 starts with no payout method, shown as the "请选择" placeholder.
        assertEquals("请选择", text(info, R.id.settle_style));

        ModifAccountActivity edit = openAccount(info);
        ((Spinner) edit.findViewById(R.id.spinner)).setSelection(1);
        // Spinner index 1 selects the alipay form, which becomes visible.
        TestSupport.waitFor(() -> edit.findViewById(R.id.alipay).getVisibility() == View.VISIBLE);
        type(edit, R.id.alipay_account, "lxh@example.com");
        type(edit, R.id.alipay_real_name, "李小红");
        edit.findViewById(R.id.get_ver_code).performClick();
        // The server records the SMS code it sends; the test waits for it and types it back.
        TestSupport.waitFor(() -> server.lastSmsCode("13800000002") != null);
        type(edit, R.id.verification_code, server.lastSmsCode("13800000002"));
        edit.findViewById(R.id.save).performClick();
        // A successful save closes the editor.
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The same profile instance is paused and resumed, after which it shows the new method.
        c.pause().resume();
        TestSupport.waitFor(() -> "支付宝".equals(text(info, R.id.settle_style)));
        ModifAccountActivity unbind = openAccount(info);
        // The reopened editor is prefilled with the bound account.
        assertEquals("lxh@example.com", text(unbind, R.id.alipay_account));
        unbind.findViewById(R.id.right_title).performClick();
        // The right title button opens a confirm dialog, held in the editor's confirmDialog field.
        unbind.confirmDialog.findViewById(R.id.confirm).performClick();
        TestSupport.waitFor(() -> "解绑成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After unbinding, the unbind button hides and the account field empties.
        assertEquals(View.GONE, unbind.findViewById(R.id.right_title).getVisibility());
        assertEquals("", text(unbind, R.id.alipay_account));

        c.pause().resume();
        // The profile falls back to the placeholder once the method is gone.
        TestSupport.waitFor(() -> "请选择".equals(text(info, R.id.settle_style)));
    }

    @Test
    public void longBankNameIsCutAndEmptyAccountIsRefused() {
        TestSupport.saveLogin(1002, "13800000002", "666666");
        // Opened with no intent extras, from the saved login alone.
        ModifAccountActivity edit = Robolectric.buildActivity(ModifAccountActivity.class).setup().get();
        type(edit, R.id.bank_account_main_ex, "中国工商银行北京市分行营业部");
        assertEquals("中国工商银行北京市分", text(edit, R.id.bank_account_main_ex)); // capped at 10
        type(edit, R.id.bank_branch_et, "海淀支行");
        type(edit, R.id.bank_real_name, "李小红");
        edit.findViewById(R.id.save).performClick();
        // The missing account number is caught before saving, so the screen stays open.
        assertEquals("请填写帐号", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changedPasswordForcesNewLoginAndThenLogsIn() {
        TestSupport.saveLogin(1003, "13800000003", "123456");
        // User 1003's current password is 123456.
        ModifPassWdActivity change = Robolectric.buildActivity(ModifPassWdActivity.class).setup().get();
        type(change, R.id.old_passwd, "123456");
        type(change, R.id.new_pass_wd, "654321");
        type(change, R.id.re_passwd, "654321");
        change.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(change::isFinishing);
        // A password change clears the saved user id to 0 and the saved password to "".
        assertEquals(0, prefs().getInt("userId", -1));
        assertEquals("", prefs().getString("passWd", null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        // One-slot array, since the callback lambda can only write through an effectively final
        // local.
        ApiResult[] login = new ApiResult[1];
        new ApiClient().requestLogin(change, (bean, result) -> login[0] = result, "13800000003", "654321");
        TestSupport.waitFor(() -> login[0] != null);
        // The new password logs in: the result's errCode is 1.
        assertEquals(1, login[0].errCode);
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() {
        TestSupport.saveLogin(1003, "13800000003", "123456");
        ModifPassWdActivity change = Robolectric.buildActivity(ModifPassWdActivity.class).setup().get();
        type(change, R.id.old_passwd, "123456");
        type(change, R.id.new_pass_wd, "654321");
        type(change, R.id.re_passwd, "654320");
        change.findViewById(R.id.submit).performClick();
        // The mismatch is caught before any request, so no wait is needed.
        assertEquals("新密码跟确认密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void logoutClearsUserAndReturnsToLogin() {
        TestSupport.saveLogin(1001, "13800000001", "123456");
        MyInfoActivity info = loaded(Robolectric.buildActivity(MyInfoActivity.class).setup());
        info.findViewById(R.id.bt_quit).performClick();
        // The positive button confirms the logout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(info::isFinishing);
        assertEquals(0, prefs().getInt("userId", -1));
        // The profile finishes with RESULT_OK before the login screen opens.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankingIsOrderedByEarningsAndTogglesToMyRank() {
        TestSupport.saveLogin(1003, "13800000003", "123456");
        // User 1003 is ranked second.
        ChuangKeRankingActivity rank = Robolectric.buildActivity(ChuangKeRankingActivity.class).setup().get();
        PullToRefreshListView pull = rank.findViewById(R.id.lv_pull);
        ListView list = pull.refreshableView;
        // A count above 1 means rows beyond the header have arrived.
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 1);
        assertEquals(11, list.getAdapter().getCount()); // the header and the first page of 10
        pull.setCurrentMode(2); // a pull from the bottom adds the next page
        rank.onRefresh();
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 11);
        ListAdapter rows = list.getAdapter();
        assertEquals(14, rows.getCount()); // the header and 13 makers
        // The header shows the user's own rank.
        assertEquals("2", text(rank, R.id.ranking));
        double last = Double.MAX_VALUE;
        // Index 0 is the header, so index i is the maker ranked i; the money must not rise from
        // one row to the next.
        for (int i = 1; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            assertEquals(String.valueOf(i), ((TextView) row.findViewById(R.id.ck_no)).getText().toString());
            // substring(1) drops the leading "￥" before parsing.
            double money = Double.parseDouble(((TextView) row.findViewById(R.id.ck_money)).getText().toString().substring(1));
            assertTrue(money <= last);
            last = money;
        }
        // Index 2 is the maker ranked second, which is the logged-in user.
        View second = rows.getView(2, null, list);
        assertEquals("王强", ((TextView) second.findViewById(R.id.ck_name)).getText().toString());
        assertEquals("￥135.60", ((TextView) second.findViewById(R.id.ck_money)).getText().toString());

        rank.findViewById(R.id.right_title).performClick();
        // Once the list switches to the user's own ranking, the button offers the total ranking.
        assertEquals("总排行", text(rank, R.id.right_title));
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 1);
        // The header plus five ranks around the user's own: 6 rows.
        assertEquals(6, list.getAdapter().getCount()); // ranks 1 to 5 around mine
        TextView mine = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.ck_name);
        // The user's own row, rank 2 at index 2, is coloured read_1.
        assertEquals(rank.getResources().getColor(R.color.read_1), mine.getCurrentTextColor());
    }

    @Test
    public void gradeShowsLevelEarningsAndProgress() {
        TestSupport.saveLogin(1001, "13800000001", "123456");
        ChuangKeRankInfo grade = Robolectric.buildActivity(ChuangKeRankInfo.class).setup().get();
        // The grade text stays empty until the server replies.
        TestSupport.waitFor(() -> !text(grade, R.id.current_grade).isEmpty());
        assertEquals("2", text(grade, R.id.current_grade));
        // Current and next level rates: 12% and 15% on own orders.
        assertEquals("自营订单收益12%", text(grade, R.id.self_earn));
        assertEquals("自营订单收益15%", text(grade, R.id.next_self_earn));
        assertEquals("5713.60元", text(grade, R.id.current_sale));
        // Current and remaining sales add up to 10000.00: 10000.00 − 5713.60 = 4286.40.
        assertEquals("4286.40元", text(grade, R.id.remain_sale));
        // 5713.60 of 10000.00 is 57.136%, which the bar shows as 57.
        assertEquals(57, ((ProgressBar) grade.findViewById(R.id.progress_bar)).getProgress());
    }
}
