/*
 * Static switches that gate android.util.Log. Nothing is written unless enabled is set, and calls
 * flagged verboseOnly also need verbose. Both flags start false, so logging stays off until
 * setEnabled(true) is called.
 */
package com.tz.sdk.core.utils;

import android.util.Log;

/**
 * 日志：enabled 关闭时不输出，verboseOnly 的日志只在 verbose 时输出
 */
public final class LogUtil {
    private static boolean enabled;
    private static boolean verbose;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setVerbose(boolean on) {
        verbose = on;
    }

    public static void debug(String tag, String msg, boolean verboseOnly) {
        if (enabled && (!verboseOnly || verbose)) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg, boolean verboseOnly) {
        if (enabled && (!verboseOnly || verbose)) {
            Log.e(tag, msg);
        }
    }
}
