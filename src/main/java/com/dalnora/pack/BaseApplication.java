/*
 * Process-wide Application subclass that, on creation, sets up encryption, storage, the HTTP
 * client, analytics, device-ID and crash-reporting SDKs in a fixed order, and holds static state
 * such as appKey, hsCode and configResult for the rest of the app. Most third-party setup (event
 * tracking, OAID fetch and remote config, the chat SDK, TalkingData and crash reporting) runs only
 * when the "is_first_enter" preference is false, and nothing in this class clears that flag.
 * Remote config arrives through requestConfig, whose callbacks fill the statics, persist review
 * and ad flags and trigger the sm_id report. The class also counts started activities to fire
 * hot-launch events and lazily builds one shared video proxy cache.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appbox.baseutils.ActivityTracker;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.AssetUtils;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.OaidProvider;
import com.appbox.baseutils.SpUtils;
import com.appbox.baseutils.ThreadUtils;
import com.appbox.retrofithttp.ConfigInterface;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.interceptors.GzipRequestInterceptor;
import com.appbox.retrofithttp.interceptors.HttpHeaderInterceptor;
import com.appbox.retrofithttp.interceptors.UrlCommonParamsInterceptor;
import com.appbox.retrofithttp.model.HttpHeaders;
import com.appbox.retrofithttp.model.HttpParams;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.VideoCacheLogger;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.SdkInitializer;
import com.dalnora.pack.utils.UrlConfig;
import com.device.is.AppInfoHelper;
import com.deviceinfo.sdk.DeviceIdProvider;
import com.deviceinfo.sdk.DeviceInfo;
import com.google.gson.Gson;
import com.liquid.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.liquid.adx.sdk.utils.AdxUtils;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseApplication extends Application {
    /**
     * Cached by getAppContext, which fills it by reflection; onCreate never assigns it directly.
     */
    private static Context appContext;
    public static long startTime;
    /**
     * Set from DeviceInfo's onAppKey callback and empty until then; reportSmId sends whatever this
     * field holds.
     */
    public static String appKey = "";
    /**
     * Filled only when the remote config has hs_flag true and the follow-up hsCode request
     * answers.
     */
    public static String hsCode = "";
    /**
     * Resolved in onCreate after initSdks; it decides whether this process is the crash-upload
     * process.
     */
    public static String processName;
    /**
     * Raw string from the last onConfigResult, stored even when it is empty.
     */
    public static String configResult;
    public static boolean startupFlag;
    public static Map<String, Boolean> featureFlags = new HashMap<>();
    /**
     * Number of currently started activities; a move from 0 to 1 means the app came back to the
     * foreground.
     */
    private int activityStartCount = 0;
    private HttpProxyCacheServer videoCache;

    /**
     * Time of the first launch, written once under the "is_first_enter_vivo" flag; it stays 0 on
     * later launches.
     */
    public long localUsedTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        VideoCacheLogger.getInstance().setDebug(true);
        startTime = System.currentTimeMillis();
        // Loads the native library before any SDK starts; if the library is missing,
        // UnsatisfiedLinkError ends startup here.
        System.loadLibrary("msaoaidsec");
        // AES setup comes before initSdks because reportSmId, reached through the config callback,
        // can encrypt with AesUtils.
        AesUtils.getInstance().init(this);
        initSdks();
        // On a first launch getProcessName returns the hard-coded package name without a query, so
        // the comparison below is then true.
        processName = BaseApplication.getProcessName(getApplicationContext(), android.os.Process.myPid());
        // Only a process whose name matches the hard-coded package name is marked as the
        // crash-upload process.
        initBugly(TextUtils.equals(processName, "com.hnhs.qsdj"));
        Utils.init(this);
    }

    private void initSdks() {
        AppInfoHelper.init(this);
        MMKV.initialize(this);
        AppContextHolder.getInstance().init(this, false);
        // Restores the review flag saved from the last config response, or keeps the current
        // default, so behaviour matches the last known config before a new one arrives.
        AppConfigManager.reviewing = SpUtils.getInt("key_reviewing", AppConfigManager.reviewing);
        // The HTTP client is configured before initDeviceIds, because the config path ends in a
        // RetrofitHttpManager post in reportSmId.
        initHttpClient();
        Logger.info("cccyy", "initMainProcess");
        registerLifecycleCallbacks();
        initAdTracker();
        initDeviceIds();
        SdkInitializer.getInstance().init(this);

        loadAdConfig();
        // TalkingData and the chat SDK start on a background thread so onCreate does not wait on
        // them; both are skipped on a first launch.
        ThreadUtils.createThread("initApplicationCreate", new Runnable() {
            @Override
            public void run() {
                if (!SpUtils.getBoolean("is_first_enter", true)) {
                    initTalkingData();
                    initMeiqia();
                }
            }
        }).start();
    }

    private void initHttpClient() {
        RetrofitHttpManager.init(this);
        // Timeouts are in milliseconds, so 60 * 1000 gives 60 000 ms, one minute, for both read
        // and connect; failed requests retry up to 3 times, with a retry-delay increase of 500.
        RetrofitHttpManager.getInstance()
                .debug("RetrofitHttpManager", false)
                .setReadTimeOut(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(3)
                .setRetryIncreaseDelay(500)
                .setBaseUrl("http://api.backend.example/")
                .addCommonHeaders(new HttpHeaders())
                .addCommonParams(new HttpParams());
        // The common-params interceptor reads the user id and yid from AccountManager through
        // ConfigInterface, so the values are looked up when it asks rather than fixed at setup.
        RetrofitHttpManager.getInstance()
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new UrlCommonParamsInterceptor(new ConfigInterface() {
                    @Override
                    public String getUserId() {
                        return AccountManager.getInstance().getUserId();
                    }

                    @Override
                    public String getYId() {
                        return AccountManager.getInstance().getYid();
                    }
                }, ""));
    }

    private void initMeiqia() {
        // Both callbacks are empty, so the outcome of chat SDK init has no effect here.
        MQConfig.init(getAppContext(), UrlConfig.getHashToken(), new OnInitCallback() {
            @Override
            public void onSuccess(String currentClientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void initDeviceIds() {
        // On launches after the first, the config request and ad load start only in the OAID
        // completion callback, so DeviceInfo is built after the OAID fetch has finished.
        if (!SpUtils.getBoolean("is_first_enter", true)) {
            final long startMillis = System.currentTimeMillis();
            OaidProvider.getInstance().getOaid(new OaidProvider.OaidCallback() {
                @Override
                public void onComplete() {
                    //获取oaid耗时
                    HashMap<String, String> params = new HashMap<>();
                    // Elapsed fetch time in milliseconds: a start at 1000 and completion at 1350
                    // reports "350".
                    params.put("time", (System.currentTimeMillis() - startMillis) + "");
                    params.put("status", "second_load");
                    EventTracker.track("u_get_oaid_new", params);
                    requestConfig(null);
                    AdManager.getInstance().load();
                }
            }, 10);
        }
        // This flag is separate and defaults to true: the first launch saves the current time in
        // the ad SDK's preferences and clears the flag, so later launches keep the original
        // timestamp.
        if (SpUtils.getBoolean("is_first_enter_vivo", true)) {
            localUsedTime = System.currentTimeMillis();
            SharedPreferencesHelper.getInstance(this).putLong("local_used_time", localUsedTime);
            SpUtils.put("is_first_enter_vivo", false);
        }
    }

    /**
     * Gives a caller the raw config string; it is invoked before the statics are updated, and also
     * for an empty result.
     */
    public interface ConfigCallback {
        void onResult(String result);
    }

    /**
     * Requests the remote config and registers the device info callbacks.
     *
     * @param callback receives the raw config result, may be null
     */
    public static void requestConfig(final ConfigCallback callback) {
        Logger.info("MainActivity", ChannelUtils.getChannel(AppInfoHelper.getContext()));
        // Builds device info from UrlConfig keys, the device id, network type, channel and current
        // OAID; the provider lets DeviceInfo read the OAID and Android id again later instead of
        // only this snapshot.
        DeviceInfo.init(new DeviceInfo.Builder()
                        .setPublicKey(UrlConfig.getPublicKey())
                        .setAppId(UrlConfig.getPrimaryAppId())
                        .setDomain("backend.example/")
                        .setDeviceId(com.device.is.DeviceInfo.getDeviceId())
                        .setEncodedKey(UrlConfig.getEncodedKey())
                        .setNetworkType(AdxUtils.getNetworkType(AppInfoHelper.getContext()))
                        .setChannel(ChannelUtils.getChannel(AppInfoHelper.getContext()))
                        .setContext(AppInfoHelper.getContext())
                        .setOaid(OaidProvider.getInstance().getOaid())
                        .setDomain("backend.example/")
                        .setDebug(false)
                        .setProvider(new DeviceIdProvider() {
                            @Override
                            public String getOaid() {
                                return OaidProvider.getInstance().getOaid();
                            }

                            @Override
                            public String getAndroidId() {
                                return com.device.is.DeviceInfo.getAndroidId();
                            }
                        })
                        .build()
                , new DeviceInfo.ResultCallback() {

                    @Override
                    public void onAppKey(String appKey) {
                        Logger.info("MainActivity APP_KEY", appKey + "  ");
                        // appKey is stored before reportSmId runs because reportSmId reads the
                        // static field, not this parameter.
                        BaseApplication.appKey = appKey;
                        EventTracker.setAppKey(BaseApplication.appKey);
                        reportSmId();
                    }

                    @Override
                    public void onConfigResult(String configResult) {
                        Logger.info("MainActivity configResult", configResult + "  ");
                        // The caller's callback fires first and receives the raw string even when
                        // it is empty.
                        if (callback != null) callback.onResult(configResult);
                        BaseApplication.configResult = configResult;
                        if (!TextUtils.isEmpty(configResult)) {
                            ConfigBean configBean = new Gson().fromJson(configResult, ConfigBean.class);
                            SpUtils.put("key_ad_status", configBean.forbid_screen);
                            // forbid_red_envelope maps to 1 when true and 0 when false; it is
                            // written both to preferences, which onCreate reads at the next
                            // startup, and to the live AppConfigManager.reviewing.
                            SpUtils.put("key_reviewing", configBean.forbid_red_envelope ? 1 : 0);
                            AppConfigManager.reviewing = configBean.forbid_red_envelope ? 1 : 0;

                            // hsCode is requested only when the config sets hs_flag; otherwise the
                            // static keeps its previous value.
                            if (configBean.hs_flag) {
                                DeviceInfo.requestHsCode(new DeviceInfo.HsCodeCallback() {
                                    @Override
                                    public void onHsCode(String hsCode) {
                                        BaseApplication.hsCode = hsCode;
                                    }
                                });
                            }
                        }
                    }
                }, new DeviceInfo.ReportCallback() {
                    @Override
                    public void onReport(Map<String, String> deviceInfoMap) {
                        Logger.info("MainActivity APP_KEY", deviceInfoMap + "  ");
                        // The device info map is forwarded unchanged as the b_device_info_report
                        // event.
                        EventTracker.track("b_device_info_report", deviceInfoMap);
                    }
                }
        );
    }

    /**
     * Reports the received device id to the backend and tracks the outcome.
     */
    private static void reportSmId() {
        // Three u_get_sm_id events share the sm_id key and differ by status: "get" before the
        // request, then "success" or "error" from the callback.
        Map<String, String> params = new HashMap<>();
        params.put("sm_id", appKey);
        params.put("status", "get");
        EventTracker.track("u_get_sm_id", params);

        Map<String, String> smParams = new HashMap<>();
        smParams.put("did", appKey);
        // The body is the JSON object {"did": appKey}, AES-encrypted when encryptEnabled and sent
        // as plain JSON otherwise, in the business_data form field.
        String body = AppConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(smParams)) : new Gson().toJson(smParams);
        PostRequest post = RetrofitHttpManager.post("http://api.backend.example/shumeng_report").params("business_data", body);
        post.execute(new SimpleCallBack() {
            public void handleSuccess(String result) {
                super.onSuccess(result);
                Logger.info("shuzilm", result);
                Map<String, String> params = new HashMap<>();
                params.put("status", "success");
                params.put("sm_id", appKey);
                EventTracker.track("u_get_sm_id", params);
            }

            @Override
            public void onSuccess(Object o) {
                // The result is cast to String and passed to handleSuccess, which logs it and
                // tracks the success event.
                handleSuccess((String) o);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.info("shuzilm", e.getMessage());
                Map<String, String> params = new HashMap<>();
                params.put("sm_id", appKey);
                params.put("status", "error");
                EventTracker.track("u_get_sm_id", params);
            }
        });
    }

    private void loadAdConfig() {
        // The bundled ad_config.json is copied into the preference only when the stored value is
        // empty, so a config saved by an earlier run is kept.
        String config = SharedPreferencesHelper.getInstance(this).getString("liquid_ad_config");
        if (TextUtils.isEmpty(config)) {
            config = AssetUtils.readAsset(this, "ad_config.json");
            SharedPreferencesHelper.getInstance(this).putString("liquid_ad_config", config);
        }
    }

    private void initAdTracker() {
        // Without an application context the tracker is not started; the method logs and returns.
        if (getAppContext() == null) {
            Log.e("initAdTracker", "埋点模块初始化失败");
            return;
        }
        // Event tracking starts only on launches after the first.
        if (!SpUtils.getBoolean("is_first_enter", true)) {
            EventTracker.init();
        }
    }

    private void initTalkingData() {
        TalkingDataSDK.init(this, UrlConfig.getSecretKey(), ChannelUtils.getChannel(this), "");
        TalkingDataSDK.setVerboseLogDisable();
    }

    private void initBugly(boolean isUploadProcess) {
        // Crash reporting is not set up on a first launch.
        if (SpUtils.getBoolean("is_first_enter", true)) return;
        Logger.info("test_start", "appboxapplication initBugLy--------------start");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Device id and channel are each wrapped separately, so a failure in one leaves the other
        // and the rest of the strategy in place.
        try {
            String deviceId = com.device.is.DeviceInfo.getDeviceId();
            Logger.info("initBugLy", deviceId);
            strategy.setDeviceID(deviceId);
        } catch (Exception e) {
            Logger.error("initBugLy exception");
        }
        try {
            String channel = ChannelUtils.getChannel(this);
            strategy.setAppChannel(channel);
        } catch (Exception e) {

        }
        // At crash time, the report gets the last resumed activity's component name and the
        // WebView kernel's extra crash message; either is left out when unavailable.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                if (ActivityTracker.getInstance().getCurrentActivity() != null) {
                    map.put("crash_activity", ActivityTracker.getInstance().getCurrentActivity().getComponentName() + "");
                }
                try {
                    map.put("x5crashInfo", WebView.getCrashExtraMessage(getAppContext()));
                } catch (Exception e) {
                }
                return map;
            }
        });
        // Only the process matched in onCreate uploads reports.
        strategy.setUploadProcess(isUploadProcess);
        CrashReport.initCrashReport(getApplicationContext(), UrlConfig.getTrackingId(), false, strategy);
        Logger.info("test_start", "appboxapplication initBugLy--------------end");
    }

    public static String getProcessName(Context cxt, int pid) {
        // Otherwise it scans the running processes for pid and returns null when the service, the
        // list or a match is missing.
        if (SpUtils.getBoolean("is_first_enter", true)) return "com.hnhs.qsdj";
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    public static synchronized Context getAppContext() {
        // Resolved lazily through framework classes, ActivityThread.currentApplication first and
        // AppGlobals.getInitialApplication second; exceptions are printed and the result can still
        // be null, while synchronized keeps concurrent first calls from racing on the cache.
        if (appContext == null) {
            try {
                Class<?> activityThreadClass =
                        Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getDeclaredMethod("currentApplication");
                appContext = (Context) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (appContext == null) {
            try {
                Class<?> appGlobalsClass =
                        Class.forName("android.app.AppGlobals");
                Method method = appGlobalsClass.getMethod("getInitialApplication");
                Application app = (Application) method.invoke(null, (Object[]) null);
                if (app != null) {
                    appContext = app;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appContext;
    }

    private void registerLifecycleCallbacks() {
        Logger.info("cccyy", "regiesterLifeStyle");
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.info("cccyy", "onActivityCreated activity " + activity);
            }

            public void onActivityStarted(Activity activity) {
                // Only a start from zero started activities tracks app_hot_launch: stopping the
                // last activity brings the count back to 0, and the next start fires the event
                // again.
                if (activityStartCount == 0)
                    EventTracker.track("app_hot_launch", null);
                activityStartCount++;
            }

            public void onActivityResumed(Activity activity) {
                // The resumed activity is what the crash callback later reports as crash_activity.
                ActivityTracker.getInstance().setCurrentActivity(activity);
            }

            public void onActivityPaused(Activity activity) {

            }

            public void onActivityStopped(Activity activity) {
                activityStartCount--;
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public static HttpProxyCacheServer getVideoCache() {
        // Casts the application context to BaseApplication and creates the cache on first use,
        // keeping it on that instance for later calls.
        BaseApplication application = (BaseApplication) getAppContext().getApplicationContext();
        HttpProxyCacheServer videoCacheServer = application.videoCache;
        if (videoCacheServer == null) {
            videoCacheServer = application.createVideoCache();
            application.videoCache = videoCacheServer;
        }
        return videoCacheServer;
    }

    private HttpProxyCacheServer createVideoCache() {
        // 512 * 1024 * 1024 = 536 870 912 bytes (512 MiB), which still fits in an int; at most 20
        // files are cached.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(512 * 1024 * 1024)
                .maxCacheFilesCount(20)
                .build();
    }
}
