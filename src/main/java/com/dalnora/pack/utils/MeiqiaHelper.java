/*
 * Opens the Meiqia customer service chat from the current activity and records how long it is
 * used. Profile fields from AccountManager and the device id are sent as client info, and the
 * device id also serves as the customized id. A lifecycle callback installed after the launch logs
 * when the chat screen is created. When the screen is destroyed, the callback logs the time since
 * the start call and closes the service.
 */
package com.dalnora.pack.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.appbox.baseutils.ActivityTracker;
import com.appbox.baseutils.AppContextHolder;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.tracker.EventTracker;
import com.g.is.DeviceInfo;
import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;
import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader4;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

public class MeiqiaHelper {

    public static String meiqiaKey = "YOUR_MEIQIA_APP_KEY";

    public static void startCustomerService(String from) {
        HashMap<String, String> mParams = new HashMap<>();
        // Type "1" marks the start event. The matching event on destroy sends type "0" along with
        // a duration.
        mParams.put("type", "1");
        EventTracker.trackEvent("use_mq_time", mParams);

        MQImage.setImageLoader(new MQGlideImageLoader4());

        HashMap<String, String> mqInfo = new HashMap<>();

        mqInfo.put("name", AccountManager.getInstance().getWechatNickname());
        mqInfo.put("avatar", AccountManager.getInstance().getHeadImgUrl());
        mqInfo.put("user_id", AccountManager.getInstance().getUserId());
        mqInfo.put("device_id", DeviceInfo.getDeviceId());
        mqInfo.put("comment", getAppName() + " " + DeviceInfo.getDeviceModel());
        // Maps "man" to 男 (male) and "woman" to 女 (female); anything else, null included, becomes
        // 未知 (unknown).
        mqInfo.put("gender", "man".equals(AccountManager.getInstance().getGender()) ? "男" : "woman".equals(AccountManager.getInstance().getGender()) ? "女" : "未知");

        String customizedId = DeviceInfo.getDeviceId();

        // The intent is both built from and started by the activity that ActivityTracker reports
        // as current.
        Intent intent = new MQIntentBuilder(ActivityTracker.getInstance().getCurrentActivity())
                .setCustomizedId(customizedId)
                .setClientInfo(mqInfo)
                .updateClientInfo(mqInfo)
                .build();
        ActivityTracker.getInstance().getCurrentActivity().startActivity(intent);

        // startTime is captured by the callback below, so the duration runs from here to
        // onActivityDestroyed.
        long startTime = System.currentTimeMillis();

        // Setting the callback after startActivity still works because the launch is asynchronous:
        // the conversation activity is created only after this method returns.
        MQConfig.setActivityLifecycleCallback(new MQActivityLifecycleCallback() {
            @Override
            public void onActivityCreated(final MQConversationActivity activity, Bundle savedInstanceState) {
                EventTracker.trackEvent("use_mq_on_create", null);
            }

            @Override
            public void onActivityStarted(MQConversationActivity activity) {

            }

            @Override
            public void onActivityResumed(MQConversationActivity activity) {

            }

            @Override
            public void onActivityPaused(MQConversationActivity activity) {

            }

            @Override
            public void onActivityStopped(MQConversationActivity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(MQConversationActivity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(MQConversationActivity activity) {
                // Elapsed milliseconds. For example, a start at 1000 and a destroy at 61000 sends
                // "60000".
                long duration = System.currentTimeMillis() - startTime;
                HashMap<String, String> params = new HashMap<>();
                params.put("duration", String.valueOf(duration));
                params.put("type", "0");
                EventTracker.trackEvent("use_mq_time", params);
                MQManager.getInstance(activity).closeMeiqiaService();
                EventTracker.trackEvent("use_mq_on_destroy", null);
            }
        });
    }

    /**
     * Reads the label resource id from this app's package info and resolves it to a string.
     * Returns null if any step throws, for example when labelRes is 0; the comment field then
     * begins with "null ".
     */
    public static synchronized String getAppName() {
        try {
            PackageInfo packageInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(AppContextHolder.getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return AppContextHolder.getContext().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
