// Stand-in for the device-config SDK com.deviceinfo.sdk: the app's source of OAID and Android id.
package com.deviceinfo.sdk;

public interface DeviceIdProvider {
    String getOaid();

    String getAndroidId();
}
