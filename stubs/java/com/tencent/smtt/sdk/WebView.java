// Stand-in for the Tencent X5 (TBS) WebView (com.tencent.smtt): the system WebView, no X5 core.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String getCrashExtraMessage(Context context) {
        return "";
    }
}
