package com.pririra.weicuangke;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pririra.weicuangke.config.ApiConstants;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Shared test steps: the backend stand-in, waiting for requests, a saved login. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts a fresh backend stand-in on a free port and points the app at it. */
    public static BackendServer startBackend() throws java.io.IOException {
        BackendServer server = BackendServer.start(0);
        ApiConstants.baseurl = server.baseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds; requests finish on AsyncTask threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Saves a logged-in user the way LoginActivity does (userinfo preferences). */
    public static void saveLogin(int userId, String userName, String passWd) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putInt("userId", userId).putString("userName", userName)
                .putString("passWd", passWd).commit();
    }
}
