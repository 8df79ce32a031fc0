/*
 * Formats a double as a bare integer when it has no fraction, and otherwise with exactly two
 * decimals.
 */
package com.dalnora.pack.utils;

import java.text.DecimalFormat;

public class NumberFormatter {

    /**
     * 根据条件决定输出整数或两位小数
     */
    public static String formatNumber(double d) {

        // ceil equals floor only for whole values. For example, 3.0 gives "3" and 3.456 gives
        // "3.46".
        boolean condition = (Math.ceil(d) == Math.floor(d));

        if (condition) {
            // 为整数时，只输出整数部分
            return "" + (int) d;
        } else {
            // 非整数时，输出为带两位小数
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(d);
        }

    }
}
