/*
 * Sends three fixed-name conversion events through EventTracker.track; only the withdraw event
 * carries parameters.
 */
package com.dalnora.pack.stats;

import com.dalnora.pack.tracker.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class ConfigActions {

    public static void onConfigActivated() {
        EventTracker.track("conversion_activate", null);
    }

    public static void onWechatRegister() {
        EventTracker.track("conversion_register", null);
    }

    public static void recordWithdraw(double cashNum, int code, String message) {
        Map<String, String> params = new HashMap<>();
        // Values go in as Strings: cashNum 1 and code 200 become "1.0" and "200".
        params.put("cash_num", String.valueOf(cashNum));
        params.put("code", String.valueOf(code));
        params.put("message", message);
        EventTracker.track("conversion_withdraw", params);
    }
}
