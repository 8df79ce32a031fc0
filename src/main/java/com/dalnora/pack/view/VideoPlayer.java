/*
 * A JzvdStd player that relays two state changes to one listener: onVideoStart after entering the
 * playing state and onVideoComplete after automatic completion. onPrepared reaches the superclass
 * only when mediaInterface exists.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class VideoPlayer extends JzvdStd {

    public interface OnVideoCompleteListener {
        void onVideoComplete();

        void onVideoStart();
    }

    /**
     * There is only one listener: setting a new one replaces the old, and setting null stops the
     * callbacks.
     */
    private OnVideoCompleteListener onVideoCompleteListener;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoComplete(OnVideoCompleteListener listener) {
        onVideoCompleteListener = listener;
    }

    @Override
    public void onPrepared() {
        // called as a preload right after setUp; the engine only exists once startVideo ran
        if (mediaInterface != null) {
            super.onPrepared();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Runs on every call of onStatePlaying, so a listener should not assume it fires once per
        // video.
        if (onVideoCompleteListener != null) {
            onVideoCompleteListener.onVideoStart();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoCompleteListener != null) {
            onVideoCompleteListener.onVideoComplete();
        }
    }
}
