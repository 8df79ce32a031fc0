// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

public class OaidProvider {
    private static final OaidProvider INSTANCE = new OaidProvider();

    public interface OaidCallback {
        void onComplete();
    }

    public static OaidProvider getInstance() {
        return INSTANCE;
    }

    public void getOaid(OaidCallback callback, int timeoutSeconds) {
        OaidManager.getInstance().request(callback == null ? null : callback::onComplete, timeoutSeconds);
    }

    public String getOaid() {
        return OaidManager.getInstance().getOaid();
    }
}
