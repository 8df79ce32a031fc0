// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    private static String text(Object msg) {
        return msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        d(tag, msg);
    }

    public static void debug(Object msg) {
        d(TAG, msg);
    }

    public static void log(String tag, Object msg) {
        d(tag, msg);
    }

    public static void log(Object msg) {
        d(TAG, msg);
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void error(Object msg) {
        e(TAG, msg);
    }

    public static void logError(Object msg) {
        e(TAG, msg);
    }
}
