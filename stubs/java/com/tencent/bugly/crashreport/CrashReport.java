// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly): the served build uploads to its own servers and can't
// run whole on the JVM; this one records each uncaught crash with the app's extra keys in the log, uploading nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CrashReport {
    private static String userId;

    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        String deviceId, channel;
        CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setAppChannel(String channel) {
            this.channel = channel;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }

        public void setUploadProcess(boolean upload) {
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Map<String, String> extra = strategy.callback == null ? null
                    : strategy.callback.onCrashHandleStart(0, e.getClass().getName(), e.getMessage(), Log.getStackTraceString(e));
            Log.e("CrashReport", "crash app=" + appId + " user=" + userId + " device=" + strategy.deviceId
                    + " channel=" + strategy.channel + " extra=" + extra, e);
            if (next != null) next.uncaughtException(thread, e);
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
