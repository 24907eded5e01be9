/*
 * Robolectric tests walk the sign-in flows against a backend started before and stopped after each
 * test: splash auto-login, login, register with an SMS code, password reset and the update prompt.
 * Each test begins with BaseActivity.toUpdate cleared, so no update dialog appears unless a test
 * sets it. Each test ends by clearing the latest Umeng version, so one test's offer cannot reach
 * the next. Helpers type into EditTexts, read SharedPreferences files by name and wait for the
 * next started activity. One helper asks for an SMS code, and the test then reads that code back
 * from the server with lastSmsCode to type it in.
 */
package com.pririra.weicuangke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.TestSupport;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Auto-login, login, register, SMS code, forgotten password, update check. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Besides being stopped in tearDown, the server is asked by tests for the last SMS code it
     * issued.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        BaseActivity.toUpdate = false;
    }

    @After
    public void tearDown() {
        server.stop();
        UmengUpdateAgent.setLatestVersion(null);
    }

    @Test
    public void autoLoginOpensHomeOrLoginWithTheServersMessage() {
        // The first-run flag is set to false before the splash runs, and both outcomes below are
        // checked with it in that state.
        prefs("user_first").edit().putBoolean("first", false).commit();
        TestSupport.saveLogin(1001, "13800000001", "123456");
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());

        // Same user, wrong password: the splash's automatic login fails, LoginActivity opens and
        // the toast carries the server's message.
        TestSupport.saveLogin(1001, "13800000001", "000000");
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOpensItsScreensAndSavesTheUserAndOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        // waitForNext removes each started intent from the queue, so the second link's check sees
        // only its own screen.
        assertEquals(RegisterActivity.class.getName(), waitForNext(login).getComponent().getClassName());
        login.findViewById(R.id.forget_passwd).performClick();
        assertEquals(ForgetActivity.class.getName(), waitForNext(login).getComponent().getClassName());

        type(login, R.id.et_username, "23800000001");
        type(login, R.id.et_passwd, "123456");
        login.findViewById(R.id.login_btn).performClick();
        // Asserted right after the click with no wait, so this number is refused before any
        // request is made.
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_username, "13800000001");
        login.findViewById(R.id.login_btn).performClick();
        Intent next = waitForNext(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login stores the user id, the store id and the typed password under
        // userinfo.
        assertEquals(1001, prefs("userinfo").getInt("userId", 0));
        assertEquals("S1001", prefs("userinfo").getString("storeId", ""));
        assertEquals("123456", prefs("userinfo").getString("passWd", null));
    }

    @Test
    public void loginWithoutRememberingKeepsNoPasswordAndEditingTheNameClearsIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_passwd, "123456");
        ((CheckBox) login.findViewById(R.id.save_pass_wd)).setChecked(false);
        // The remember box was unticked just before this login.
        login.findViewById(R.id.login_btn).performClick();
        waitForNext(login);
        // The default passed is null, so reading "" shows the key is written with an empty value,
        // not left out.
        assertEquals("", prefs("userinfo").getString("passWd", null));

        TestSupport.saveLogin(1001, "13800000001", "123456");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A new LoginActivity fills the password field from the saved login, and changing the user
        // name empties it.
        assertEquals("123456", text(again, R.id.et_passwd));
        type(again, R.id.et_username, "13800000002");
        assertEquals("", text(again, R.id.et_passwd));
    }

    @Test
    public void registerWithSmsCodeOpensTheTabsAndTheAgreementOpens() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.read_agrent_url).performClick();
        Intent agreement = shadowOf(register).getNextStartedActivity();
        assertEquals(MyStoreActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement is shown in MyStoreActivity with the app's storeUrl string and isSoft set
        // to true.
        assertEquals(register.getString(R.string.storeUrl), agreement.getStringExtra("storeUrl"));
        assertTrue(agreement.getBooleanExtra("isSoft", false));

        Button submit = register.findViewById(R.id.submit);
        // Submit stays disabled until the agreement box is ticked.
        assertFalse(submit.isEnabled());
        ((CheckBox) register.findViewById(R.id.check_agreent)).setChecked(true);
        assertTrue(submit.isEnabled());

        submit.performClick();
        // With every field empty, the user name is the first thing checked.
        assertEquals(register.getString(R.string.enter_username), ShadowToast.getTextOfLatestToast());

        type(register, R.id.name, "新用户");
        type(register, R.id.phone, "13900000099");
        type(register, R.id.pass_wd, "abcdef");
        type(register, R.id.verification_code, "000000");
        submit.performClick();
        // 000000 is sent before any code was requested, so the server refuses it. The toast comes
        // with the response, so it is awaited.
        TestSupport.waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        getCode(register, "13900000099");
        // The code typed is the one the backend last issued for this phone.
        type(register, R.id.verification_code, server.lastSmsCode("13900000099"));
        submit.performClick();
        Intent next = waitForNext(register);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(register.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        // The test only needs the new id to be above 1013, not a particular value.
        assertTrue(prefs("userinfo").getInt("userId", 0) > 1013);
        assertEquals("abcdef", prefs("userinfo").getString("passWd", null));
    }

    @Test
    public void smsCodeButtonLocksForSixtySeconds() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        Button button = forget.findViewById(R.id.get_ver_code);
        type(forget, R.id.phone, "13800000002");
        getCode(forget, "13800000002");
        // Once a code is sent, the button locks.
        assertFalse(button.isEnabled());

        // performClick calls the listener even on a disabled view, so the activity's own check
        // answers with the code-exists toast.
        button.performClick();
        assertEquals(forget.getString(R.string.verification_code_exist), ShadowToast.getTextOfLatestToast());

        // Moving the main looper clock 61 seconds passes the 60-second lock. After that the button
        // is enabled again and shows its retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals(forget.getString(R.string.again_get_verification_code), button.getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.phone, "13800000002");
        type(forget, R.id.pass_wd, "888888");
        forget.findViewById(R.id.submit).performClick();
        // Phone and new password alone are refused until a code is typed.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        getCode(forget, "13800000002");
        type(forget, R.id.verification_code, server.lastSmsCode("13800000002"));
        forget.findViewById(R.id.submit).performClick();
        // A successful reset finishes ForgetActivity, so its finishing is the sign that the server
        // answered.
        TestSupport.waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_passwd, "888888");
        login.findViewById(R.id.login_btn).performClick();
        // Logging in with the new password shows the backend stored it.
        assertEquals(MainActivity.class.getName(), waitForNext(login).getComponent().getClassName());
    }

    @Test
    public void updateIsOfferedOncePerProcess() {
        BaseActivity.toUpdate = true;
        // The release notes hold a comma and spaces that the dialog message leaves out: "修复, 若干
        // 问题" shows as "修复若干问题".
        UmengUpdateAgent.setLatestVersion(new UpdateResponse(2, "1.1", "修复, 若干 问题"));
        Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());

        // reset() forgets the last dialog, so a null below means the second LoginActivity opened
        // none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Runs the splash to its end and returns the screen it opens. */
    private Intent afterSplash() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Moves the main looper clock 2.1 seconds, so work the splash posted with a delay up to
        // that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return waitForNext(start);
    }

    /** Asks for a code and waits for the sent toast. */
    private void getCode(Activity activity, String phone) {
        activity.findViewById(R.id.get_ver_code).performClick();
        // Both must hold: the sent toast has shown and a code is stored for this phone, so the
        // caller can read it at once.
        TestSupport.waitFor(() -> activity.getString(R.string.register_check_sms_text)
                .equals(ShadowToast.getTextOfLatestToast()) && server.lastSmsCode(phone) != null);
    }

    private static Intent waitForNext(Activity activity) {
        // peek leaves the intent queued for the get below. get removes it, so the next call sees
        // the next start.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs(String name) {
        // Uses the application context, so it reads the same files the activities write.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
