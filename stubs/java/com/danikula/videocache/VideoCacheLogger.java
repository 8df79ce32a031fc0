// Stand-in for the modified AndroidVideoCache (com.danikula.videocache): its debug log switch.
package com.danikula.videocache;

import android.util.Log;

public class VideoCacheLogger {
    private static final VideoCacheLogger instance = new VideoCacheLogger();
    private boolean debug;

    public static VideoCacheLogger getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    void d(String msg) {
        if (debug) Log.d("VideoCache", msg);
    }
}
