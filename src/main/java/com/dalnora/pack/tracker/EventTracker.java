/*
 * Records named events with string parameters. Until init is called, track appends each event to a
 * JSON array saved through SpUtils under KEY_CACHE; after init it only writes a log line that
 * includes appKey. The four extra entry points forward to track unchanged.
 */
package com.dalnora.pack.tracker;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.appbox.baseutils.SpUtils;

import java.util.Map;

public class EventTracker {

    private static final String TAG = "EventTracker";
    private static final String KEY_CACHE = "key_tracker_cache";
    /**
     * Volatile so that an init call on one thread is seen by track on another.
     */
    private static volatile boolean initialized = false;
    private static String appKey = "";

    public static void init() {
        initialized = true;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    /**
     * Synchronized so two callers cannot both read the cached array and each write back a copy
     * missing the other's event.
     */
    public static synchronized void track(String eventName, Map<String, String> params) {
        if ("u_watch_rule".equals(eventName)) SpUtils.put("key_watch_rule", true);
        if (!initialized) {
            String saved = SpUtils.get(KEY_CACHE, "");
            JSONArray array = TextUtils.isEmpty(saved) ? new JSONArray() : JSONArray.parseArray(saved);
            JSONObject obj = new JSONObject();
            obj.put("event_name", eventName);
            // Params are nested as an already-serialized JSON string rather than an object, so
            // reading a cached entry takes a second parse.
            obj.put("params", JSON.toJSONString(params));
            array.add(obj);
            SpUtils.put(KEY_CACHE, array.toJSONString());
            return;
        }
        Log.i(TAG, eventName + " " + JSON.toJSONString(params) + " app_key=" + appKey);
    }

    public static void report(String eventName, Map<String, String> params) {
        track(eventName, params);
    }

    public static void trackEvent(String eventName, Map<String, String> params) {
        track(eventName, params);
    }

    public static void onEvent(String eventName, Map<String, String> params) {
        track(eventName, params);
    }

    public static void logEvent(String eventName, Map<String, String> params) {
        track(eventName, params);
    }

    public static void uploadUserInfo(String userInfo) {
        Log.i(TAG, "user_info " + userInfo);
    }
}
