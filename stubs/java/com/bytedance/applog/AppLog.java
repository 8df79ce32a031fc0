// Stand-in for ByteDance AppLog (com.bytedance.applog): plain analytics, records nothing.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    public static void init(Context context, InitConfig config) {
        Log.d("AppLog", "init " + config.appId + " " + config.channel + " autoStart=" + config.autoStart);
    }
}
