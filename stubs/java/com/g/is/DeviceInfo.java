// Stand-in for the device-id SDK com.g.is: the same device id as com.device.is, and the model.
package com.g.is;

import android.os.Build;

public class DeviceInfo {
    public static String getDeviceId() {
        return com.device.is.DeviceInfo.getDeviceId();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
