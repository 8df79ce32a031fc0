/*
 * Writes debug messages only while MasterControl.isDebug is set, sending general output through
 * LogUtils and errors through Android's Log.e.
 */
package com.dorberio.utils.log;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.dorberio.control.MasterControl;

public class DebugLogger {

    public static void log(Object param) {
        if (MasterControl.isDebug) {
            LogUtils.d("" + param);
        }


    }

    public static void logError(Object param) {

        if (MasterControl.isDebug) {
            Log.e("日志定位", "param:" + param);
        }

    }
}
