// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.content.Context;

public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx, boolean debug) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }
}
