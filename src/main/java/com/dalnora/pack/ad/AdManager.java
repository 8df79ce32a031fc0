package com.dalnora.pack.ad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.dialog.DialogHelper;
import com.liquid.adx.sdk.AdTool;

public class AdManager {

    private static final String REWARD_AD_ID = "reward_video";
    private static final AdManager instance = new AdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface AdListener {
        void onAdClosed();

        void onAdError();

        void onAdSkip();

        void onAdLoaded();

        void onAdShown();
    }

    public abstract static class AdCallback {
        public void onAdReward(String adId, boolean isVideo, String token, String customData, String transId, boolean fromCache, boolean fullVideo) {
        }

        public void onAdShow(String adId) {
        }

        public void onAdClose(String adId) {
        }

        public void onAdError(String adId) {
        }

        public void onAdFailed(String adId) {
        }

        public void onAdClosed(String adId, boolean completed, String cpm, String adIdValue, String adSource, boolean adClose, boolean isApp) {
        }

        public void onAdClick(String adId) {
        }
    }

    public static AdManager getInstance() {
        return instance;
    }

    public static String getRewardAdId() {
        return REWARD_AD_ID;
    }

    public static String getAdSlot() {
        return REWARD_AD_ID;
    }

    public void init() {
        HomeActivity.isAdInit = AdTool.getAdTool() != null;
    }

    public void load() {
        init();
    }

    public void preload() {
        init();
    }

    public void showSplashAd(ViewGroup container, AdListener listener) {
        if (AdTool.getAdTool() == null) {
            listener.onAdError();
            return;
        }
        listener.onAdLoaded();
        listener.onAdShown();
    }

    public void showRewardAd(AdCallback callback, String adId, boolean flag, Object extra, String tipHtml) {
        if (!TextUtils.isEmpty(tipHtml)) {
            DialogHelper.showToast(tipHtml);
        }
        handler.post(() -> {
            if (AdTool.getAdTool() == null) {
                callback.onAdError(adId);
                callback.onAdFailed(adId);
                return;
            }
            String transId = adId + "_" + System.currentTimeMillis();
            callback.onAdShow(adId);
            callback.onAdReward(adId, true, transId, null, transId, false, true);
            callback.onAdClose(adId);
            callback.onAdClosed(adId, true, "0", adId, "liquid", true, false);
        });
    }

    public void showAd(AdCallback callback, String adSlot, boolean flag, Object extra, String tipHtml) {
        showRewardAd(callback, adSlot, flag, extra, tipHtml);
    }
}
