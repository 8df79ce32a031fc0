// Stand-in for the device-id SDK com.device.is: holds the application context.
package com.device.is;

import android.app.Application;
import android.content.Context;

public class AppInfoHelper {
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }
}
