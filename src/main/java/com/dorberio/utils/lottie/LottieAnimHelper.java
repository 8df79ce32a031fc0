/*
 * Wraps LottieAnimationView calls: play loads an asset, sets looping and optionally starts it,
 * while the others pause, resume or cancel it.
 */
package com.dorberio.utils.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class LottieAnimHelper {

    public static void play(LottieAnimationView view, String assetName, boolean loop, boolean autoPlay) {
        view.setAnimation(assetName);
        // INFINITE loops forever, and a repeat count of 0 plays the animation once.
        view.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        if (autoPlay) {
            view.playAnimation();
        }
    }

    public static void pause(LottieAnimationView view) {
        view.pauseAnimation();
    }

    public static void resume(LottieAnimationView view) {
        view.resumeAnimation();
    }

    public static void stop(LottieAnimationView view) {
        view.cancelAnimation();
    }
}
