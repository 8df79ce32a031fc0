// Stand-in for ByteDance AppLog (com.bytedance.applog): its start configuration.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /**
     * Both setters below drop their argument in this stub, whereas AppLog keeps them to pick its
     * report region and to turn on A/B testing.
     */
    public void setUriConfig(int uriConfig) {
    }

    public void setAbEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
