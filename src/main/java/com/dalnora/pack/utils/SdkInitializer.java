/*
 * A lazily created singleton whose init() starts AppLog with auto-start and A/B testing on, then
 * initialises DPSdk from a settings file with debug mode following MasterControl.isDebug. The
 * DPSdk start result is logged through a listener. AppLog is always initialised before DPSdk.
 */
package com.dalnora.pack.utils;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.dorberio.control.MasterControl;
import com.dorberio.utils.log.DebugLogger;

public final class SdkInitializer {
    /**
     * volatile, so that the double-checked lock in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile SdkInitializer instance;
    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    private SdkInitializer() {

    }


    public void init(Context applicationContext) {

        final InitConfig initConfig = new InitConfig("YOUR_APPLOG_APP_ID", "shuabao");

        initConfig.setUriConfig(0);
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);

        AppLog.init(applicationContext, initConfig);

        DebugLogger.logError("走着了吗2");

        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(MasterControl.isDebug)
                .build();
        DPSdk.init(applicationContext, "SDK_Setting_5399629.json", config);
        // The outcome arrives only through this listener and is only logged; init() does not wait
        // for it.
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean success, String msg) {
                Log.e("DPHolder", "init result= " + msg + " b " + success);
            }
        });

        DebugLogger.logError("走着了吗3");


    }
}
