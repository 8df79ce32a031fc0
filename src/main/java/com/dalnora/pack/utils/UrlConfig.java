/*
 * Supplies web page URLs and fixed identifier strings. Each URL getter prefers a value saved in
 * SharedPrefs under its own key and falls back to a field of AppConfigManager. The privacy, user
 * agreement and two payment URLs then get channel and version query parameters appended. The last
 * three of those also get the reviewing value and debug=false.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ChannelUtils;
import com.dalnora.pack.config.AppConfigManager;
import com.dorberio.utils.prefs.SharedPrefs;

public class UrlConfig {

    public static String getCancelUrl() {
        return SharedPrefs.getString("SP_CANCEL_URL", AppConfigManager.onlineLogOutUrl);
    }

    public static String getHelpUrl() {
        return SharedPrefs.getString("SP_HELP_URL", AppConfigManager.backupHelpCenterUrl);
    }

    public static String getPrivacyUrl() {
        // The appended text starts with "&", so the stored or default URL must already contain a
        // query string. For example, a base ending in "?a=1" gets "&channel_name=" placed right
        // after it.
        return SharedPrefs.getString("SP_PRIVACY_AGREEMENT_URL", AppConfigManager.privacyPolicyUrl) + "&channel_name=" + ChannelUtils.getChannelName(AppContextHolder.getContext())+"&version_name=1.0.0.0&version_code=20230620";
    }

    public static String getUserAgreementUrl() {
        // fd is AppConfigManager.reviewing converted to text by string concatenation, and debug is
        // always the literal false.
        return SharedPrefs.getString("SP_USER_AGREEMENT_URL", AppConfigManager.userAgreementUrl) + "&channel_name=" + ChannelUtils.getChannelName(AppContextHolder.getContext())+"&version_name=1.0.0.0&version_code=20230620" + "&fd=" + AppConfigManager.reviewing + "&debug=" + false;
    }

    public static String getPayUrl() {
        return SharedPrefs.getString("SP_PAY_URL", AppConfigManager.valueAddAgreementUrl) + "&channel_name=" + ChannelUtils.getChannelName(AppContextHolder.getContext())+"&version_name=1.0.0.0&version_code=20230620" + "&fd=" + AppConfigManager.reviewing + "&debug=" + false;
    }

    public static String getPayAutoUrl() {
        return SharedPrefs.getString("SP_PAY_AUTO_URL", AppConfigManager.autoRenewAgreementUrl) + "&channel_name=" + ChannelUtils.getChannelName(AppContextHolder.getContext())+"&version_name=1.0.0.0&version_code=20230620" + "&fd=" + AppConfigManager.reviewing + "&debug=" + false;
    }

    /**
     * Returns a fixed string. This getter and each one below returns a constant and reads no
     * state.
     */
    public static String getEncodedKey() {
        return "/sA9kb5Ga4W6zJxkYvfh66OCjcXnhcDtM/tzANcXkkWEuxxItze+DaEi8PL3/iA9v+WC35yV4JmMDoOert++kpTD1DQF72cUKC6M401UhReiW0ibKoHSz6X4jwP7XYQxlxlBUdtJhvgKDK/GRf3L7FO5yoprdusK9tt7qtdvwTE2AkqSy0RbsVb8Lj5kBNnRxuU8pO9SznEkGWClPxMSCfoWSuZPC4m7gEBbMpIuPkxlvuVBATzFAnZKEctVKYkWWYA+a7oEZ0OhissibcHE34qt0J5jkI5pUB9rJ/tFrw3pXJn8";
    }

    public static String getPublicKey() {
        return "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANP1WuftIk7jZTNT7xUNaaOgA472qpqyYvqo1hCEP22VN+ul+3uqGjuJRdbT22Wd7sm+lzHeh/Ign2pYDilK8/kCAwEAAQ==";
    }

    public static String getPrimaryAppId() {
        return "YOUR_PRIMARY_APP_ID";
    }

    public static String getSecretKey() {
        return "YOUR_SECRET_KEY";
    }

    public static String getSdkSettingId() {
        return "YOUR_SDK_SETTING_ID";
    }


    public static String getSecondaryAppId() {
        return "YOUR_SECONDARY_APP_ID";
    }

    public static String getChannelTag() {
        return "qsdj_an";
    }

    public static String getServerTag() {
        return "hx-qsdj";
    }

    public static String getTrackingId() {
        return "YOUR_TRACKING_ID";
    }

    public static String getTertiaryAppId() {
        return "YOUR_TERTIARY_APP_ID";
    }

    public static String getHashToken() {
        return "YOUR_HASH_TOKEN";
    }

    public static String getWechatAppId(){
        return "YOUR_WECHAT_APP_ID";
    }

}
