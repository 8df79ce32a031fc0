package com.dorberio.utils.log;

import android.util.Log;

import com.blankj.utilcode.util.u786;
import com.dorberio.control.MasterControl;

public class DebugLogger {

    public static void log(Object param) {
        if (MasterControl.isDebug) {
            u786.㮔("" + param);
        }


    }

    public static void logError(Object param) {

        if (MasterControl.isDebug) {
            Log.e("日志定位", "param:" + param);
        }

    }
}
