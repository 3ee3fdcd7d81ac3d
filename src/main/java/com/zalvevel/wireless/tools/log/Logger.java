/*
 * Thin wrappers that pass tag and message unchanged to android.util.Log at debug, info, warning
 * and error level, so callers depend on one class rather than on Log.
 */
package com.zalvevel.wireless.tools.log;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
