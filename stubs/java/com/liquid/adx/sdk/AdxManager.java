// Stand-in for the Liquid ADX ad SDK (com.liquid.adx.sdk): plain house ads. The splash covers the
// container for 5 s (tap skips); the reward ad counts down 3 s in a full-screen dialog, rewards,
// then closes. Without a network both report an error.
package com.liquid.adx.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liquid.adx.sdk.utils.NetworkUtils;

import java.util.UUID;

public class AdxManager {
    public interface SplashAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdSkip();

        void onAdClose();

        void onAdError(String msg);
    }

    public interface RewardAdListener {
        void onAdShow(String slotId);

        void onAdReward(String slotId, String transId);

        void onAdClose(String slotId, boolean rewarded);

        void onAdError(String slotId, String msg);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void setUserInfo(Context context, String userInfo, String extra) {
    }

    private TextView adView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(22);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF2B2B3A);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public void showSplashAd(final ViewGroup container, final SplashAdListener listener) {
        if (!NetworkUtils.isNetworkAvailable(container.getContext())) {
            main.post(() -> listener.onAdError("network unavailable"));
            return;
        }
        final TextView ad = adView(container.getContext(), "广告\n\n点击跳过");
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        main.post(() -> {
            listener.onAdLoaded();
            listener.onAdShow();
        });
        final Runnable close = () -> {
            Context c = container.getContext();
            if (!ad.isAttachedToWindow() || c instanceof Activity && ((Activity) c).isFinishing()) return;
            container.removeView(ad);
            listener.onAdClose();
        };
        ad.setOnClickListener(v -> {
            main.removeCallbacks(close);
            container.removeView(ad);
            listener.onAdSkip();
        });
        main.postDelayed(close, 5000);
    }

    public void showRewardAd(Activity activity, final String slotId, final RewardAdListener listener) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            main.post(() -> listener.onAdError(slotId, "network unavailable"));
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final TextView text = adView(activity, "");
        dialog.setContentView(text);
        final boolean[] rewarded = {false};
        dialog.setOnDismissListener(d -> listener.onAdClose(slotId, rewarded[0]));
        main.post(new Runnable() {
            int left = 3;

            @Override
            public void run() {
                if (!dialog.isShowing()) return;
                if (left > 0) {
                    text.setText("广告\n\n" + left-- + " 秒后获得奖励");
                    main.postDelayed(this, 1000);
                } else {
                    rewarded[0] = true;
                    listener.onAdReward(slotId, UUID.randomUUID().toString());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        listener.onAdShow(slotId);
    }
}
