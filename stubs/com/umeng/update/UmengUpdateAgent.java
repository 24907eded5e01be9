/*
 * Stand-in for the Umeng update SDK, which no registry serves. There is no update service here:
 * update() answers UpdateStatus.No unless a newer version has been set with setLatestVersion,
 * and showUpdateDialog shows that version's log in a plain dialog.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class UmengUpdateAgent {

    private static UmengUpdateListener listener;
    private static UpdateResponse latest;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** The version the update service offers; null offers none. */
    public static void setLatestVersion(UpdateResponse response) {
        latest = response;
    }

    public static void update(Context context) {
        if (listener == null) {
            return;
        }
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (latest != null && latest.versionCode > installed) {
            listener.onUpdateReturned(UpdateStatus.Yes, latest);
        } else {
            listener.onUpdateReturned(UpdateStatus.No, null);
        }
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context).setTitle(response.version)
                .setMessage(response.updateLog)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
