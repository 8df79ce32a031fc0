/*
 * Runs the splash screen, which decides how the app starts. On a first launch it shows a consent
 * dialog. When that dialog is dismissed without cancelling, it starts event tracking, replays
 * cached events, requests the OAID and initializes config, crash reporting, customer chat and
 * TalkingData, then jumps on. On later launches it requests config and the OAID, then goes
 * straight to initData for the splash ad or a timed jump. The launch paths meet in
 * startHomeActivity. Delayed jumps run on two handlers: handler posts runnables, and mAdHandler
 * delivers the timeout to handleMsg. The canJump and isLoadAdFinish flags decide which of these
 * callbacks may actually navigate.
 */
package com.dalnora.pack;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.appbox.baseutils.ActivityTracker;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.OaidManager;
import com.appbox.baseutils.SpUtils;
import com.appbox.baseutils.ThreadUtils;
import com.appbox.baseutils.permission.PermissionRequester;
import com.appbox.baseutils.permission.PermissionState;
import com.appbox.baseutils.permission.Permissions;
import com.appbox.retrofithttp.CookieUtils;
import com.dalnora.pack.ad.AdHandler;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.SplashActivityBinding;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.message.IntValueHolder;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.liquid.adx.sdk.AdTool;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.dorberio.page.login.QsdjLoginActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.WebView;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AdHandler.MessageCallback so that messages sent through mAdHandler arrive in
 * handleMsg.
 */
public class WelcomeActivity extends AppBaseActivity implements AdHandler.MessageCallback {

    /**
     * Shared by the PermissionRequester call, the three annotated result methods and the
     * requestCode filter in onRequestPermissionsResult.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;
    private static final String TAG = "WelcomeActivityTag";
    /**
     * The only message handleMsg acts on. initData sends it through mAdHandler 5000 ms after the
     * ad path starts, as a timeout.
     */
    private static final int MSG_GO_MAIN = 1;
    /**
     * Set by onAdLoaded and onAdShown so that a MSG_GO_MAIN still queued does not trigger its own
     * jump.
     */
    boolean isLoadAdFinish = false;
    final AdHandler mAdHandler = new AdHandler(this);
    /**
     * Gate for logged-in users. A startHomeActivity call only jumps when canJump is already true;
     * otherwise it sets the flag and waits. Example: the first onResume sets it true, so a later
     * call jumps. If the page is paused, onPause clears it, a call while paused sets it, and the
     * next onResume calls startHomeActivity, which then jumps.
     */
    public boolean canJump = false;
    /**
     * Main-looper handler for delayed jumps and the OAID fallback. onDestroy clears everything it
     * holds.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private SplashActivityBinding binding;
    /**
     * Kept as a field so the cancel listener and initData can dismiss the dialog.
     */
    private BaseDialog infoProtectedDialog;
    private boolean isInit = false;
    /**
     * Fallback run 1200 ms after consent in case the OAID callback below is slow. It repeats the
     * init steps of initAfterAgreement(). Whichever of the two OAID callbacks finishes first sets isInit and
     * runs the init, and the other one then skips it.
     */
    private Runnable oaidRunnable = () -> OaidManager.getInstance().requestOaid(new OaidManager.OaidCallback() {
        @Override
        public void onFinish() {
            if (isInit) {
                return;
            }
            isInit = true;
            //请求最新config接口
            BaseApplication.requestConfig(null);
            AppConfigManager.requestConfig();
            AccountManager.getInstance().reset();
            initBugLy();
            initMQ();
            //TD初始化
            initTalkingData();
            BaseApplication.startupFlag = SpUtils.get("key_watch_rule", false);
            if (BaseApplication.startupFlag) {
                AppConfigManager.reportPrivacyPolicy();
                SpUtils.put("key_watch_rule", false);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startHomeActivity();
                }
            }, 1500);
        }
    }, 12);

    /*
     * 对第一次用户弹出用户协议
     * */
    private void handleUserAgreement() {
        // A missing key reads as true, so a fresh install counts as a first entry until consent
        // saves false.
        boolean isFirstEnter = SpUtils.get("is_first_enter", true);
        if (isFirstEnter) {
            Map<String, String> map = new HashMap<>();
            EventTracker.report("b_first_show_agreement", map);
            // A one-element array gives the anonymous listeners a flag they can change. onCancel
            // sets it before calling dismiss, so the onDismiss that this dismiss triggers skips
            // the consent path.
            final boolean[] isCancel = {false};
            infoProtectedDialog = DialogHelper.showInfoProtectedDialog(this, new DialogHelper.CancelListener() {
                @Override
                public void onCancel() {
                    isCancel[0] = true;
                    if (infoProtectedDialog != null) {
                        infoProtectedDialog.dismiss();
                    }
                    // Closes the page without saving is_first_enter, so the dialog appears again
                    // on the next launch.
                    finish();
                }
            });
            infoProtectedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Logger.d(TAG, "infoProtectedDialog onDismiss");
                    //点击关闭不再启动app
                    if (!isCancel[0]) {
                        Logger.d(TAG, "infoProtectedDialog onDismiss1");
                        //保存第一次进入的标记
                        SpUtils.put("is_first_enter", false);
                        //初始化埋点sdk
                        EventTracker.init();
                        setTracker();
                        CookieUtils.init();
                        OaidManager.getInstance().requestOaid(true, new OaidManager.OaidCallback() {
                            @Override
                            public void onFinish() {
                                // Skips init when the 1200 ms fallback has already finished.
                                // Otherwise isInit is set and the fallback is removed first so
                                // the init steps in initAfterAgreement() run once through this path.
                                if (isInit) {
                                    return;
                                }
                                isInit = true;
                                handler.removeCallbacks(oaidRunnable);
                                //请求最新config接口
                                initAfterAgreement();
                            }
                        }, 2);
                        // Posted after the OAID request starts. If that callback finishes within
                        // 1200 ms it removes this fallback; otherwise the fallback runs its own
                        // OAID request.
                        handler.postDelayed(oaidRunnable, 1200);
                        // Preloading and the user report happen only while HomeActivity.isAdInit
                        // is false.
                        if (!HomeActivity.isAdInit) {
                            AdManager.getInstance().preload();
                            AccountManager.getInstance().reportUserInfo();
                        }
                    }
                }
            });
            // Consumes the first back press so the back key never reaches the dialog's own key
            // handling. The dialog closes only through its listeners.
            infoProtectedDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            Map<String, String> map2 = new HashMap<>();
            EventTracker.report("b_provicy_show", map2);
            infoProtectedDialog.show();
        } else {
            //请求最新config接口
            AppConfigManager.requestConfig();
            BaseApplication.startupFlag = SpUtils.get("key_watch_rule", false);
            if (BaseApplication.startupFlag) {
                SpUtils.put("key_watch_rule", false);
            }
            // The OAID is requested without a callback, so initData runs right away instead of
            // waiting for it.
            OaidManager.getInstance().requestOaid(false, null, 3);
            initData();
        }
    }

    /**
     * Runs once after consent, through whichever OAID callback wins the isInit check. The config
     * requests are only started, not awaited, before the 1500 ms delayed jump.
     */
    private void initAfterAgreement() {
        //请求最新config接口
        BaseApplication.requestConfig(null);
        AppConfigManager.requestConfig();
        AccountManager.getInstance().reset();
        // is_first_enter was already saved as false in onDismiss, so crash reporting does
        // initialize on this path.
        initBugLy();
        initMQ();
        //TD初始化
        initTalkingData();
        // key_watch_rule is copied into BaseApplication.startupFlag. When it is set, the privacy
        // policy is reported and the key is cleared, so each setting leads to one report.
        BaseApplication.startupFlag = SpUtils.get("key_watch_rule", false);
        if (BaseApplication.startupFlag) {
            AppConfigManager.reportPrivacyPolicy();
            SpUtils.put("key_watch_rule", false);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startHomeActivity();
            }
        }, 1500);
    }

    /*根据配置，决定是否申请权限，是否获取定位信息*/
    private void handleConfigResult(String configResult) {
        // Any exception from parsing or from the calls below is caught and ignored. In that case
        // there is no permission request and no notice dialog.
        try {
            if (TextUtils.isEmpty(configResult)) {
                // An empty result passes true as req_perm_flag, so requestBasicPermission returns
                // at once and nothing is requested.
                requestBasicPermission(true, false, 7200);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("config_result", configResult);
                EventTracker.report("config_values", map);
                Gson gson = new Gson();
                ConfigBean configBean = gson.fromJson(configResult, ConfigBean.class);
                // Three fields of the parsed ConfigBean decide whether to ask, whether to include
                // location, and the minimum gap in seconds between asks.
                requestBasicPermission(configBean.req_perm_flag, configBean.location_flag, configBean.per_dialog_delay);
                if (!TextUtils.isEmpty(configBean.notice_content)) {
                    DialogHelper.showNoticeDialog(this, configBean.notice_content, configBean.notice_delay);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fixed slots: 1 and 2 are location, 3 and 4 are storage. requestBasicPermission blanks slots
     * in place, and the same array later goes to PermissionState.update, so blanked slots stay
     * empty for the rest of this activity's life.
     */
    private final String[] permissionList = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private void requestBasicPermission(boolean req_perm_flag, boolean location_flag, long per_dialog_delay) {
        // A true req_perm_flag ends the method, so a request happens only when the flag is false.
        if (req_perm_flag) {
            return;
        }
        Logger.d("bobge", "requestBasicPermission");
        long lastShowTime = SpUtils.get("permission_dialog_show_last_time", 0L);
        long nowTime = System.currentTimeMillis();

        boolean needRequest = false;
        // Allows at most one ask per per_dialog_delay seconds. Example: with a delay of 7200 and a
        // last ask 1,000,000 ms ago, 1,000,000 > 7,200,000 is false, so the method returns. A
        // missing key reads as 0, so the first ask passes. The time is saved before the request is
        // made.
        if ((nowTime - lastShowTime) > (per_dialog_delay * 1000)) {
            SpUtils.put("permission_dialog_show_last_time", nowTime);
            needRequest = true;
        }
        if (!needRequest) {
            return;
        }
        boolean isLocationDenied = SpUtils.get("denied_location", false);
        // Location is dropped when it was denied earlier or when the config turns it off. Storage
        // is dropped below only after an earlier denial.
        if (isLocationDenied || !location_flag) {
            permissionList[1] = "";
            permissionList[2] = "";
        }
        boolean isFileDenied = SpUtils.get("denied_file", false);
        if (isFileDenied) {
            permissionList[3] = "";
            permissionList[4] = "";
        }
        PermissionRequester.with(this).code(BASIC_PERMISSION_REQUEST_CODE).permissions(permissionList).request();
    }

    private void setTracker() {
        // Replays cached events on a background thread named tracker_cache. The cache is a JSON
        // array of objects with event_name and a params string.
        ThreadUtils.newThread("tracker_cache", new Runnable() {
            @Override
            public void run() {
                String saveString = SpUtils.get("key_tracker_cache", "");
                if (!TextUtils.isEmpty(saveString)) {
                    JSONArray array = JSONArray.parseArray(saveString);
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = JSON.parseObject(array.getString(i));
                        // Entries that do not parse to an object are skipped. Missing params
                        // become an empty map, so every remaining entry is still reported.
                        if (obj == null) {
                            continue;
                        }
                        String eventName = obj.getString("event_name");
                        Map<String, String> params = JSONObject.parseObject(obj.getString("params"), Map.class);
                        if (params == null) {
                            params = new HashMap<>();
                        }
                        Logger.d("saveString", eventName + "  " + params.toString());
                        EventTracker.report(eventName, params);
                    }
                }
                // The cache is cleared after the loop, and also when it was already empty.
                SpUtils.put("key_tracker_cache", "");
            }
        }).start();
    }

    private void initData() {
        Logger.d(TAG, "initData");
        // The consent dialog may still be open here, so it is dismissed before the page moves on.
        if (infoProtectedDialog != null) {
            infoProtectedDialog.dismiss();
        }
        // When AppConfigManager.isAdEnabled() returns true, no splash ad is requested; the page
        // only waits 5000 ms and jumps.
        if (AppConfigManager.isAdEnabled()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startHomeActivity();
                }
            }, 5000);
            return;
        }
        // Time in ms since BaseApplication.startTime. At this point duration and wait_time both
        // carry this same value.
        long awakeTime = System.currentTimeMillis() - BaseApplication.startTime;
        Map<String, String> map = new HashMap<>();
        map.put("duration", awakeTime + "");//从程序运行到现在的时间
        map.put("wait_time", awakeTime + "");//等待时间
        EventTracker.report("b_splash_ad_start", map);
        // Timeout: if no ad has loaded or shown within 5000 ms, handleMsg jumps.
        mAdHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 5000);
        handler.postDelayed(() -> {
            // The ad request starts 1000 ms later. If AdTool.getAdTool() returns null there is
            // nothing to show, so the page jumps at once.
            if (AdTool.getAdTool() == null) {
                startHomeActivity();
                return;
            }
            AdManager.getInstance().showSplashAd(binding.rootView, new AdManager.AdListener() {
                @Override
                public void onAdClosed() {
                    startHomeActivity();
                }

                @Override
                public void onAdError() {
                    startHomeActivity();
                }

                @Override
                public void onAdSkip() {
                    startHomeActivity();
                }

                @Override
                public void onAdLoaded() {
                    isLoadAdFinish = true;
                    // A loaded ad cancels the timeout and schedules its own jump 3000 ms later,
                    // whether or not the ad is closed first. Repeated calls pass through the
                    // canJump gate.
                    mAdHandler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startHomeActivity();
                        }
                    }, 3000);
                }

                @Override
                public void onAdShown() {
                    isLoadAdFinish = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("duration", (System.currentTimeMillis() - BaseApplication.startTime) + "");//从程序运行到现在的时间
                    // wait_time is measured from the moment the ad path started. Example:
                    // awakeTime 800 and the ad shown 2600 ms after startTime give duration 2600
                    // and wait_time 1800.
                    map.put("wait_time", (System.currentTimeMillis() - BaseApplication.startTime - awakeTime) + "");//等待时间
                    EventTracker.report("b_splash_ad_show", map);
                    mAdHandler.removeCallbacksAndMessages(null);
                }
            });
        }, 1000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "onCreate");
        // a launcher start on top of an existing task only closes this page
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Registered only after the launcher check, so an instance that finishes early never
        // subscribes. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Map<String, String> map = new HashMap<>();
        map.put("duration", System.currentTimeMillis() - BaseApplication.startTime + "");
        EventTracker.report("b_welcome_oncreate", map);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLauncher();
    }

    private void initLauncher() {
        handleUserAgreement();
    }

    final void startHomeActivity() {
        // With peakingCity set, the ban dialog is shown and the page does not navigate.
        if (AppConfigManager.peakingCity) {
            DialogHelper.showBanDialog(this);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("reviewing", String.valueOf(AppConfigManager.reviewing));
        EventTracker.report("b_come_in_show", map);
        // Logged-in users go to HomeActivity through the canJump gate. Other users get the
        // config-driven permission request and notice, then the login page, and this page
        // finishes.
        if (AccountManager.getInstance().isUserLogin()) {
            if (canJump) {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                canJump = true;
            }
        } else {
            handleConfigResult(BaseApplication.configResult);
            QsdjLoginActivity.startAction(this);
            finish();
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_GO_MAIN) {
            // Once an ad has loaded or shown, the ad callbacks handle the jump instead.
            if (isLoadAdFinish) {
                return;
            }
            Logger.d(TAG, "jump to plugin main activity");
            startHomeActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntValueHolder event) {
        // Value 1 opens HomeActivity directly, skipping the peakingCity and canJump checks. Value
        // 2 shows the login dialog only while no user is logged in. Other values are ignored.
        switch (event.value) {
            case 1:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case 2:
                if (!AccountManager.getInstance().isUserLogin()) {
                    DialogHelper.showWxLoginDialog(this, false, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending jumps, the OAID fallback and the splash timeout, so none of them runs
        // after the page is destroyed.
        handler.removeCallbacksAndMessages(null);
        mAdHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
        // The timeout is not posted again on resume. After a pause, the jump relies on onResume or
        // on the ad callbacks.
        mAdHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jumps if startHomeActivity was called while paused, which set canJump. Otherwise it only
        // opens the gate for the next call.
        if (canJump) {
            startHomeActivity();
        }
        canJump = true;
    }

    private void initMQ() {
        // The init result is ignored; both callbacks are empty.
        MQConfig.init(BaseApplication.getAppContext(), UrlConfig.getHashToken(), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void initTalkingData() {
        // Initialized with the key from UrlConfig, the app channel and an empty final argument,
        // then verbose logging is turned off.
        TalkingDataSDK.init(BaseApplication.getAppContext(), UrlConfig.getSecretKey(), ChannelUtils.getChannel(this), "");
        TalkingDataSDK.setVerboseLogDisable();
    }

    private void initBugLy() {
        boolean isFirstEnter = SpUtils.get("is_first_enter", true);
        // Skipped until consent has saved is_first_enter as false.
        if (isFirstEnter) {
            return;
        }
        Logger.d("test_start", "appboxapplication initBugLy--------------start");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        try {
            // A failure to read the device id is logged, and the report uses the strategy's
            // default device id. A failure to set the channel is ignored.
            String deviceId = com.g.is.DeviceInfo.getDeviceId();
            Logger.d("initBugLy", deviceId);
            strategy.setDeviceID(deviceId);
        } catch (Exception e) {
            Logger.e("initBugLy exception");
        }
        try {
            strategy.setAppChannel(ChannelUtils.getChannel(getApplicationContext()));
        } catch (Exception e) {
        }
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                // Extra data attached to each crash: the current activity's component, when there
                // is one, and the X5 WebView crash message, when it can be read.
                Map<String, String> map = new LinkedHashMap<String, String>();
                if (ActivityTracker.getInstance().getCurrentActivity() != null) {
                    map.put("crash_activity", String.valueOf(ActivityTracker.getInstance().getCurrentActivity().getComponentName()));
                }
                try {
                    map.put("x5crashInfo", WebView.getCrashExtraMessage(AppContextHolder.getContext()));
                } catch (Exception e) {
                }
                return map;
            }
        });
        strategy.setUploadProcess(true);
        CrashReport.initCrashReport(getApplicationContext(), UrlConfig.getTrackingId(), false, strategy);
        try {
            // If reading the user id throws, a fixed placeholder id is set instead.
            CrashReport.setUserId(AccountManager.getInstance().getUserId());
        } catch (Exception e) {
            CrashReport.setUserId("UNKNOWN|UNKNOWN");
        }
        Logger.d("test_start", "appboxapplication initBugLy--------------end");
    }

    @Permissions.NeverAskAgain(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        Logger.d("bobge", "OnMPermissionNeverAskAgain");
        PermissionState.update(true, permissionList);
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }

    @Permissions.Denied(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {
        Logger.d("bobge", "OnMPermissionDenied");
        PermissionState.update(false, permissionList);
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }

    @Permissions.Granted(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        Logger.d("bobge", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d("bobge", "onRequestPermissionsResult requestCode:" + requestCode);
        // Only results for the basic request code go to PermissionRequester, which calls the
        // annotated method that matches the outcome.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            PermissionRequester.onResult(WelcomeActivity.this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected String getPageId() {
        return "p_splash";
    }
}
