// Stand-in for the risk-control fingerprint SDK risk.device.info: the same black box as common.lib.device.
package risk.device.info;

import org.json.JSONException;

public class DeviceInfo {
    public static String getBlackBox() throws JSONException {
        return common.lib.device.DeviceInfo.getBlackBox();
    }
}
