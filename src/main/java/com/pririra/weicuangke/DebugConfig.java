/*
 * Holds a single compile-time switch, set to true, that code can test for debug-only behaviour.
 */
package com.pririra.weicuangke;

public final class DebugConfig {
    /** 是否打开调试开关 */
	public static final boolean DEBUG = true;
}
