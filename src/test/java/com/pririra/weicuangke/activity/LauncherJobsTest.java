/*
 * Checks where the splash screen leads: on a fresh install to the guide and from its last page to
 * login, and with the first-run flag cleared and no saved login straight to login. splashThenNext
 * moves the main looper's clock forward 2.5 seconds so the splash's delayed step runs, then
 * returns the intent it started.
 */
package com.pririra.weicuangke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.pririra.weicuangke.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash, the first-run guide, and the way to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {

    private Intent splashThenNext() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The paused clock moves forward, running every task posted for up to 2.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideThenLogin() {
        Intent next = splashThenNext();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            // Paging without animation up to the last page is what starts login.
            pager.setCurrentItem(page, false);
        }
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunWithNothingSavedOpensLogin() {
        // Each test gets a new application, so the first-run flag is set here.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_first", Context.MODE_PRIVATE)
                .edit().putBoolean("first", false).commit();
        assertEquals(LoginActivity.class.getName(), splashThenNext().getComponent().getClassName());
    }
}
