/*
 * Formats a seconds count as a clock string, with hours only from 3600 up: 3725 gives "1:02:05"
 * and 125 gives "02:05".
 */
package com.dalnora.pack.utils;

import java.util.Locale;

public class TimeFormatUtils {

    public static String formatSeconds(long seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
