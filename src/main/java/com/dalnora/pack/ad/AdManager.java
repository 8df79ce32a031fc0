/*
 * Wraps the ad SDK reached through AdTool.getAdTool().getAdxManager() behind one shared instance
 * and translates its splash and reward listeners into this app's AdListener and AdCallback types.
 * init, load and preload each only record in HomeActivity.isAdInit whether the SDK tool exists.
 * showRewardAd may show a toast, then plays the reward ad in the activity ActivityTracker reports
 * as current and fans each SDK event out to one or two AdCallback methods. getRewardAdId,
 * getAdSlot and showAd are aliases for the same slot constant and call.
 */
package com.dalnora.pack.ad;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.appbox.baseutils.ActivityTracker;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.dialog.DialogHelper;
import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.AdxManager;

public class AdManager {

    private static final String REWARD_AD_ID = "reward_video";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AdManager instance = new AdManager();

    public interface AdListener {
        void onAdClosed();

        void onAdError();

        void onAdSkip();

        void onAdLoaded();

        void onAdShown();
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs;
     * showRewardAd's bridge calls all of them except onAdClick.
     */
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
        // The SDK's error message is dropped because AdListener.onAdError takes no arguments.
        AdTool.getAdTool().getAdxManager().showSplashAd(container, new AdxManager.SplashAdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdShow() {
                listener.onAdShown();
            }

            @Override
            public void onAdSkip() {
                listener.onAdSkip();
            }

            @Override
            public void onAdClose() {
                listener.onAdClosed();
            }

            @Override
            public void onAdError(String msg) {
                listener.onAdError();
            }
        });
    }

    public void showRewardAd(AdCallback callback, String adId, boolean flag, Object extra, String tipHtml) {
        // TextUtils.isEmpty treats null as empty, so the toast shows only for a non-empty tip.
        if (!TextUtils.isEmpty(tipHtml)) {
            DialogHelper.showToast(tipHtml);
        }
        AdTool.getAdTool().getAdxManager().showRewardAd(ActivityTracker.getInstance().getCurrentActivity(), adId, new AdxManager.RewardAdListener() {
            @Override
            public void onAdShow(String slotId) {
                callback.onAdShow(slotId);
            }

            @Override
            public void onAdReward(String slotId, String transId) {
                // The SDK supplies only a slot and transaction id, so transId fills both the token
                // and transId slots, customData is null, and the reward is flagged as a non-cached
                // full video.
                callback.onAdReward(slotId, true, transId, null, transId, false, true);
            }

            @Override
            public void onAdClose(String slotId, boolean rewarded) {
                // Close is reported twice: plain onAdClose first, then onAdClosed, whose completed
                // flag is the SDK's rewarded value and whose cpm and source are fixed at "0" and
                // "liquid".
                callback.onAdClose(slotId);
                callback.onAdClosed(slotId, rewarded, "0", slotId, "liquid", true, false);
            }

            @Override
            public void onAdError(String slotId, String msg) {
                // Each SDK error reaches onAdError and then onAdFailed; the message is discarded.
                callback.onAdError(slotId);
                callback.onAdFailed(slotId);
            }
        });
    }

    public void showAd(AdCallback callback, String adSlot, boolean flag, Object extra, String tipHtml) {
        showRewardAd(callback, adSlot, flag, extra, tipHtml);
    }
}
