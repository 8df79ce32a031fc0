/*
 * Offers day arithmetic on yyyy-MM-dd strings and the zero-padded hour, minute and second parts of
 * a millisecond duration.
 */
package com.dorberio.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    // A date that does not parse ("", "终身会员") counts from today.
    public static String addDays(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (Exception ignored) {
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The output keeps only the date and drops the time of day that Calendar.getInstance
        // carried.
        return format.format(calendar.getTime());
    }

    public static String formatHour(long ms) {
        // Hours are not wrapped: 3,723,000 ms gives "01", "02" and "03" from the three methods,
        // and 100 hours stays "100".
        return String.format(Locale.US, "%02d", ms / 3600000);
    }

    public static String formatMinute(long ms) {
        return String.format(Locale.US, "%02d", ms / 60000 % 60);
    }

    public static String formatSecond(long ms) {
        return String.format(Locale.US, "%02d", ms / 1000 % 60);
    }
}
