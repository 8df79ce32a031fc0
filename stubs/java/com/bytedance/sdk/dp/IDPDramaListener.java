// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): events of a drama widget (play, pages, state).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    public void onDPSeekTo(int progress, long duration) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPListDataChange(Map<String, Object> map) {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPClose() {
    }

    public void onDPPageStateChanged(DPPageState state) {
    }
}
