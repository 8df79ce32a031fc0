// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.os.Handler;
import android.os.Looper;

public class OaidManager {
    private static final OaidManager INSTANCE = new OaidManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface OaidCallback {
        void onFinish();
    }

    public static OaidManager getInstance() {
        return INSTANCE;
    }

    // No OAID provider exists on this host, so the lookup fails at once (well inside timeoutSeconds) with an empty id.
    void request(Runnable done, int timeoutSeconds) {
        if (done != null) {
            main.post(done);
        }
    }

    public void requestOaid(boolean firstRequest, OaidCallback callback, int timeoutSeconds) {
        request(callback == null ? null : callback::onFinish, timeoutSeconds);
    }

    public void requestOaid(OaidCallback callback, int timeoutSeconds) {
        requestOaid(false, callback, timeoutSeconds);
    }

    public String getOaid() {
        return "";
    }
}
