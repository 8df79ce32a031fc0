// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.os.SystemClock;

public class ClickGuard {
    private static final long INTERVAL = 500;
    private static long lastTime;
    private static int lastId;
    private static Object owner;

    public static synchronized boolean isFastClick(int id) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = owner == AppContextHolder.getContext() && id == lastId && now - lastTime < INTERVAL;
        owner = AppContextHolder.getContext();
        lastId = id;
        lastTime = now;
        return fast;
    }

    public static boolean isFastClick() {
        return isFastClick(-1);
    }
}
