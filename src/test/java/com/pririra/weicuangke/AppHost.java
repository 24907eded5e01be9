/*
 * Starts a local backend server, points the app's base URL at it, and runs the launcher activity
 * under Robolectric. It then follows each activity the current one starts, for at most ten
 * screens. For each screen it advances the main looper in 100 ms steps; at the 26th step it prints
 * the visible texts and plays the user's part through act. Waiting ends when a next activity is
 * started or after 100 steps, and the server is stopped at the end.
 */
package com.pririra.weicuangke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pririra.weicuangke.activity.GuideActivity;
import com.pririra.weicuangke.activity.LoginActivity;
import com.pririra.weicuangke.config.ApiConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The README's start command, not a test: starts the backend stand-in, launches the app's
 * launcher activity under Robolectric as the host would, and prints each screen it reaches.
 * On the guide it pages to the end; on the login screen it signs in as -Duser / -Dpassword.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // The port comes from the backend.port system property, with 8090 as the default.
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 8090));
        // Set before any activity is built, so requests built from baseurl reach this server.
        ApiConstants.baseurl = server.baseUrl();
        System.out.println("backend stand-in at " + server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolves this package's launcher activity the same way a home screen would.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, launcher.activityInfo.name);
        // A null intent means the last screen started nothing; the cap of ten stops an endless
        // chain of screens.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Cleared so the wait below ends only on an activity that this screen started.
            intent = null;
            for (int wait = 0; wait < 100 && intent == null; wait++) {
                // Advances the main looper clock by 100 ms, which runs delayed posts such as
                // splash timers. The short real sleep lets background threads make progress.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // Acting after 25 steps, about 2.5 s of looper time, gives delayed loading a
                // chance to fill the screen first.
                if (wait == 25) {
                    print(activity);
                    act(activity);
                }
                // Returns and consumes the next intent this activity started, or null.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        server.stop();
    }

    /** What a user does on the screens that wait for one. */
    private void act(Activity activity) {
        if (activity instanceof GuideActivity) {
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
            // Steps through every page to the last one without animation, like a user swiping
            // through the guide.
            for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
            }
        } else if (activity instanceof LoginActivity) {
            ((EditText) activity.findViewById(R.id.et_username))
                    .setText(System.getProperty("user", "13800000001"));
            ((EditText) activity.findViewById(R.id.et_passwd))
                    .setText(System.getProperty("password", "123456"));
            // Clicking runs the activity's own login handler, just as a tap would.
            activity.findViewById(R.id.login_btn).performClick();
        }
    }

    private void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTexts(activity.getWindow().getDecorView());
    }

    private void printTexts(View view) {
        // isShown checks this view and all its ancestors, so hidden subtrees are skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextView subclasses, so their text is printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
