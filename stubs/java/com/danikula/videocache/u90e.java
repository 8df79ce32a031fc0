// Stand-in for the modified AndroidVideoCache (com.danikula.videocache): the switch that turns use
// of cached files on or off (names as the sources call them).
package com.danikula.videocache;

public class u90e {
    private static final u90e instance = new u90e();
    boolean enabled = true;

    public static u90e 㮔() {
        return instance;
    }

    public void 㮔(boolean enabled) {
        this.enabled = enabled;
    }
}
