/*
 * Reads and writes values in the "qsdj_prefs" SPUtils store, keeping booleans as booleans and
 * everything else as text.
 */
package com.dorberio.utils.prefs;

import com.blankj.utilcode.util.SPUtils;

public class SharedPrefs {
    private static SPUtils sp() {
        return SPUtils.getInstance("qsdj_prefs");
    }

    public static Boolean get(String key) {
        return sp().getBoolean(key, false);
    }

    public static boolean get(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            sp().put(key, (Boolean) value);
        } else {
            // Non-boolean values become strings: put(key, 5) stores "5" and a null value stores
            // "null", both read back through getString.
            sp().put(key, String.valueOf(value));
        }
    }

    public static void putString(String key, String value) {
        sp().put(key, value);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }
}
