// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.content.Context;

public class DpUtils {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
