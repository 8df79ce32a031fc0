// Stand-in for the Meiqia customer-service SDK (com.meiqia): init (answers with this install's
// client id) and the conversation screen's lifecycle callback.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;

import java.util.UUID;

public class MQConfig {
    private static MQActivityLifecycleCallback lifecycleCallback;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("meiqia", Context.MODE_PRIVATE);
        String clientId = sp.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("client_id", clientId).apply();
        }
        callback.onSuccess(clientId);
    }

    public static void setActivityLifecycleCallback(MQActivityLifecycleCallback callback) {
        lifecycleCallback = callback;
    }

    public static MQActivityLifecycleCallback getActivityLifecycleCallback() {
        return lifecycleCallback;
    }
}
