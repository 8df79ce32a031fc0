// Stand-in for the risk-control fingerprint SDK common.lib.device: the black box is this device's
// description (ids, model, system) as Base64 JSON.
package common.lib.device;

import android.os.Build;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    public static String getBlackBox() throws JSONException {
        JSONObject box = new JSONObject()
                .put("device_id", com.device.is.DeviceInfo.getDeviceId())
                .put("android_id", com.device.is.DeviceInfo.getAndroidId())
                .put("brand", Build.BRAND)
                .put("model", Build.MODEL)
                .put("os", Build.VERSION.RELEASE);
        return Base64.encodeToString(box.toString().getBytes(), Base64.NO_WRAP);
    }
}
