// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static SharedPreferences sp() {
        return AppContextHolder.getContext().getSharedPreferences("appbox_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static boolean get(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static long get(String key, long def) {
        return sp().getLong(key, def);
    }

    public static String get(String key, String def) {
        return getString(key, def);
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
