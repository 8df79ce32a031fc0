// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): episode lock settings (-1: the app decides).
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public final String mode;
    public int freeSet;
    public int lockSet;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }
}
