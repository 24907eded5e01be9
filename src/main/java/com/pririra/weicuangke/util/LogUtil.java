/*
 * Writes error-level log lines under one fixed tag, and only while DebugConfig.DEBUG is on.
 */
package com.pririra.weicuangke.util;

import android.util.Log;

import com.pririra.weicuangke.DebugConfig;

/**
 * 调试日志，只在调试开关打开时输出
 */
public class LogUtil {
	private static final String TAG = "weicuangke";

	public static void e(String msg) {
		if (DebugConfig.DEBUG) {
			Log.e(TAG, msg);
		}
	}
}
