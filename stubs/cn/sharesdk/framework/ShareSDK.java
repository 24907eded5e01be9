/*
 * Stand-in for ShareSDK, which no registry serves. There are no share platforms here: every
 * platform is a local Platform that sends nothing off the machine.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform();
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
