// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ChannelUtils {
    private static String channel;

    public static String getChannel(Context context) {
        if (channel == null) {
            Object value = null;
            try {
                Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                value = meta == null ? null : meta.get("CHANNEL");
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            channel = value == null ? "official" : value.toString();
        }
        return channel;
    }

    public static String getChannelName(Context context) {
        return getChannel(context);
    }
}
