// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): which drama and episode the detail widget plays.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    long id;
    int index = 1;
    IDPDramaListener listener;
    DPDramaDetailConfig detailConfig;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = Math.max(1, index);
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
