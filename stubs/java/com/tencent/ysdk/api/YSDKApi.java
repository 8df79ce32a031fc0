// Stand-in for Tencent YSDK (com.tencent.ysdk): no YSDK login flow is ever started, so results are ignored.
package com.tencent.ysdk.api;

import android.content.Intent;

public class YSDKApi {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
