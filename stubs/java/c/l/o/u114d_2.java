// Stand-in for the fingerprint SDK under the hidden package c.l.o (names as the sources call them):
// the same black box as common.lib.device.
package c.l.o;

import org.json.JSONException;

public class u114d_2 {
    public static String ᗸ() throws JSONException {
        return common.lib.device.DeviceInfo.getBlackBox();
    }
}
