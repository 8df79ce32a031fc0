// Stand-in for the device-id SDK com.device.is: a per-install device id and the Android id.
package com.device.is;

import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class DeviceInfo {
    public static synchronized String getDeviceId() {
        SharedPreferences sp = AppInfoHelper.getContext().getSharedPreferences("device_is", 0);
        String id = sp.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(AppInfoHelper.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
