/*
 * Runs endless scale and rotation animations on a view using property animators. The spin and
 * pulse animations are each held in a static set. A start call builds and starts the set only
 * while that field is null, and the matching stop call cancels it and sets it back to null. A
 * start call made while a set exists does nothing, even when it is given a different view. The
 * bounce set is built fresh on every call and is not stored anywhere.
 */
package com.dalnora.pack.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationHelper {
    /**
     * Shared by all views. While it is non-null, startSpin ignores further calls, and stopSpin
     * resets it to null.
     */
    private static AnimatorSet spinSet;
    private static AnimatorSet pulseSet;

    /**
     * Makes the view visible, then scales it on both axes to 115% and back in 500 ms cycles that
     * repeat without end. Each call starts a separate, independent set.
     */
    public static void startBounce(View view) {
        view.setVisibility(View.VISIBLE);

        AnimatorSet bounceSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,
                "scaleX", 1f, 1.15f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,
                "scaleY", 1f, 1.15f, 1f);
        // The repeat count is set on each child animator, because setDuration on the set only
        // passes the 500 ms duration down to the children.
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        bounceSet.setDuration(500);
        bounceSet.setInterpolator(new DecelerateInterpolator());
        bounceSet.play(scaleX).with(scaleY);

        // bringToFront moves the view to the top of its parent's drawing order, so the enlarged
        // frames are drawn over its siblings.
        view.bringToFront();
        bounceSet.start();
    }

    /**
     * Turns the view a full 360 degrees every 500 ms, repeating forever. The linear interpolator
     * keeps the speed even, so there is no easing at the wrap from 360 back to 0.
     */
    public static void startSpin(View view) {
        if (spinSet == null) {

            spinSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,
                    "scaleX", 1f, 1.1f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,
                    "scaleY", 1f, 1.1f, 1f);
            ObjectAnimator rotationSpin = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            rotationSpin.setRepeatCount(ObjectAnimator.INFINITE);

            spinSet.setDuration(500);
            spinSet.setInterpolator(new LinearInterpolator());
            spinSet.play(rotationSpin);

            view.bringToFront();
            spinSet.start();
        }
    }

    /**
     * Cancels the shared spin set and nulls it, so the next startSpin builds a new one. When
     * nothing is spinning, only clearAnimation runs.
     */
    public static void stopSpin(View view) {
        if (spinSet != null) {
            spinSet.cancel();
            spinSet = null;
        }
        view.clearAnimation();
    }

    /**
     * Scales the view to 110% and back every 500 ms, forever, with deceleration. It uses one
     * shared set, which stopPulse clears.
     */
    public static void startPulse(View view) {
        if (pulseSet == null) {

            pulseSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,
                    "scaleX", 1f, 1.1f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,
                    "scaleY", 1f, 1.1f, 1f);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);

            pulseSet.setDuration(500);
            pulseSet.setInterpolator(new DecelerateInterpolator());
            pulseSet.play(scaleX).with(scaleY);

            view.bringToFront();
            pulseSet.start();
        }
    }

    public static void stopPulse(View view) {
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        view.clearAnimation();
    }
}
