// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): the widget page's state.
package com.bytedance.sdk.dp;

public enum DPPageState {ON_RESUME, ON_PAUSE}
