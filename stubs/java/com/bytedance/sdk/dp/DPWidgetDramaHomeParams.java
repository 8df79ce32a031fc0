// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): settings of the drama-home widget.
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    public boolean mShowBackBtn = true;
    public boolean mShowChangeBtn;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }
}
