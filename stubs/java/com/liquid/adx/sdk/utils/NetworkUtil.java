// Stand-in for the Liquid ADX ad SDK (com.liquid.adx.sdk): the same check as NetworkUtils.
package com.liquid.adx.sdk.utils;

import android.content.Context;

public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
