// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): plain, records nothing.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataSDK {
    private static boolean verbose = true;

    public static void init(Context context, String appId, String channel, String custom) {
        if (verbose) Log.d("TalkingData", "init " + channel);
    }

    public static void setVerboseLogDisable() {
        verbose = false;
    }
}
