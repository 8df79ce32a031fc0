// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): settings of the draw (feed) widget.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    boolean hideDramaInfo;
    boolean hideClose;
    View.OnClickListener closeListener;
    IDPDramaListener listener;
    DPDramaDetailConfig detailConfig;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * These setters ignore their argument in this stub, while the SDK's params keep each setting
     * for the widget.
     */
    public DPWidgetDrawParams drawContentType(int type) { return this; }
    public DPWidgetDrawParams drawChannelType(int type) { return this; }
    public DPWidgetDrawParams hideChannelName(boolean hide) { return this; }
    public DPWidgetDrawParams enableRefresh(boolean enable) { return this; }
    public DPWidgetDrawParams hideDramaEnter(boolean hide) { return this; }
    public DPWidgetDrawParams showGuide(boolean show) { return this; }
    public DPWidgetDrawParams hideFollow(boolean hide) { return this; }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
        hideClose = hide;
        closeListener = onClose;
        return this;
    }

    public DPWidgetDrawParams hideDramaInfo(boolean hide) {
        hideDramaInfo = hide;
        return this;
    }

    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
