/*
 * Delivers messages on the main looper to a callback held only weakly, so queued messages never
 * keep its owner alive; once the owner is collected, arriving messages are dropped.
 */
package com.dalnora.pack.ad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class AdHandler extends Handler {

    public interface MessageCallback {
        void handleMsg(Message msg);
    }

    private final WeakReference<MessageCallback> callback;

    public AdHandler(MessageCallback callback) {
        // Binding to the main looper means handleMessage runs on the UI thread whichever thread
        // posts.
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback cb = callback.get();
        if (cb != null) {
            cb.handleMsg(msg);
        }
    }
}
