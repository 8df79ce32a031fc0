/*
 * Holds app-wide settings in public static fields and fills some of them from a server config
 * request. requestConfig counts its calls in SpUtils, posts to the config endpoint, and on a
 * response with code 1 copies is_encrypt and peaking_city into static fields, hands video_bytes to
 * u90e.㮔().㮔 and may call ConfigActions.onConfigActivated. reportPrivacyPolicy reads
 * encryptEnabled to choose between encrypted and plain payloads, so its output depends on whether
 * a config response has already been applied. loadConfig only calls requestConfig.
 */
package com.dalnora.pack.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.danikula.videocache.u90e;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.stats.ConfigActions;
import com.dalnora.pack.tracker.EventTracker;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 配置管理器，用于管理服务器配置逻辑
 */
public class AppConfigManager {

    private static final String logTag = AppConfigManager.class.getSimpleName();

    // 注销页面地址：正式环境与测试环境
    public static String onlineLogOutUrl = "http://cdn.vendor.example/h5/online/index.html#/is_log_out";
    public static String testLogOutUrl = "http://cdn.vendor.example/h5/test/index.html#/is_log_out";

    // 帮助中心页面地址，此页面有参数，需要通过参数 包名packageName 来区分配置，而不是通过环境区分
    public static String helpCenterUrl = "https://www.vendor.example/help_center?package_name=com.example.app";
    public static String backupHelpCenterUrl = "http://net.partner.example/h5/online/index.html#/help_center";

    // 增值服务协议,需要通过参数 包名packageName 来区分配置，而不是通过环境区分
    public static String valueAddAgreementUrl = "http://cdn.vendor.example/h5/online/index.html#/valueadd_agreement?package_name=com.example.app";

    // 用户协议
    public static String userAgreementUrl = "https://www.vendor.example/user?package_name=com.example.app";

    // 自动续费服务协议,需要通过参数 包名packageName 来区分配置，而不是通过环境区分
    public static String autoRenewAgreementUrl = "http://cdn.vendor.example/h5/online/index.html#/autorenew_agreement?package_name=com.example.app";

    // 隐私政策地址
    public static String privacyPolicyUrl = "https://www.vendor.example/private?package_name=com.example.app";

    public static int reviewing = 1;
    /**
     * Starts true, so reportPrivacyPolicy encrypts until a config response with code 1 sets it
     * from is_encrypt, where a missing key reads as false.
     */
    public static boolean encryptEnabled = true;

    /**
     * Policy addresses waiting to be reported; an empty string means nothing to send, and equals
     * is called on them, so they must not be null.
     */
    public static String pendingPolicyUrl = "";
    public static String pendingPolicyUrlBackup = "";
    public static boolean peakingCity = false;

    public static boolean pendingFlag = false;

    // 问卷实体
    public static GetQuestionEntity questionEntity = null;

    /**
     * 是否开启广告 控制总开关
     * @return 控制是否开启广告，默认为开启状态
     */
    public static boolean isAdEnabled() {
        // Reads the stored key_ad_status flag; if nothing was ever stored, the default true is
        // returned and ads count as on.
        return SpUtils.getBoolean("key_ad_status", true);
    }

    /**
     * Starts the request and returns at once; the static fields change only later, inside
     * onSuccess.
     */
    public static void requestConfig() {
        Logger.d("MiitHelper", "start request config");

        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("request_config", System.currentTimeMillis() + "");
        // The stored counter defaults to 1, is sent with this event and is then stored plus one,
        // so the first call reports 1, the next 2, and so on.
        int count = SpUtils.getInt("key_request_config", 1);
        eventParams.put("get_count", count + "");
        EventTracker.track("u_request_config", eventParams);
        SpUtils.put("key_request_config", count + 1);

        String url = "https://api.vendor.example/config";

        RetrofitHttpManager.post(url)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        // The body must be a String; any other type throws ClassCastException,
                        // which the catch below absorbs along with JSON errors.
                        String resultStr = (String) result;
                        try {
                            Logger.d(logTag, "requestConfig=" + resultStr);

                            JSONObject resultObj = new JSONObject(resultStr);
                            int code = resultObj.optInt("code");

                            JSONObject dataObj = resultObj.optJSONObject("data");
                            // Only code 1 applies settings; any other code, or no code at all
                            // (optInt gives 0), leaves every field unchanged. With code 1 and no
                            // data object, the first optBoolean throws and is caught.
                            if (code == 1) {
                                AppConfigManager.encryptEnabled = dataObj.optBoolean("is_encrypt");
                                AppConfigManager.peakingCity = dataObj.optBoolean("peaking_city");
                                //设置 是否支持视频缓存
                                boolean currentState = dataObj.optBoolean("video_bytes", true);
                                u90e.㮔().㮔(currentState);

                                // Runs after the settings above are applied, so if config_data is
                                // missing the exception is caught and those settings still remain
                                // in effect.
                                JSONObject configData = dataObj.optJSONObject("config_data");
                                if (configData.optBoolean("activate")) {
                                    ConfigActions.onConfigActivated();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Posts each non-empty pending URL as its own request, primary first and then backup; with
     * both empty it does nothing. The payload is JSON such as {"url": value} in business_data,
     * AES-encrypted through AesUtils when encryptEnabled is true. Responses are ignored and the
     * pending fields are not cleared, so a repeated call sends them again.
     */
    public static void reportPrivacyPolicy() {
        if(!pendingPolicyUrl.equals("")){
            HashMap<String, String> params = new HashMap<>();
            params.put("url", pendingPolicyUrl);

            String paramsStr = "";

            if(AppConfigManager.encryptEnabled){
                paramsStr = AesUtils.encrypt(new Gson().toJson(params));
            }else{
                paramsStr = new Gson().toJson(params);
            }

            RetrofitHttpManager.post("https://api.vendor.example/report_privacy_policy")
                    .params("business_data", paramsStr)
                    .execute(new SimpleCallBack() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(Object result) {
                        }
                    });
        }

        if(!pendingPolicyUrlBackup.equals("")){
            HashMap<String, String> params = new HashMap<>();
            params.put("url", pendingPolicyUrlBackup);

            String paramsStr = "";

            if(AppConfigManager.encryptEnabled){
                paramsStr = AesUtils.encrypt(new Gson().toJson(params));
            }else{
                paramsStr = new Gson().toJson(params);
            }

            RetrofitHttpManager.post("https://api.vendor.example/report_privacy_policy")
                    .params("business_data", paramsStr)
                    .execute(new SimpleCallBack() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(Object result) {
                        }
                    });
        }
    }

    public static void loadConfig() {
        requestConfig();
    }

    public static void onConfigActivated(){

    }
}
