/*
 * Instances are exposed to page scripts as JSObj by X5WebViewActivity.
 */
package com.dalnora.pack.web.bridge;

import android.app.Activity;
import android.webkit.WebView;

public class JsBridge {

    public JsBridge(Activity activity, WebView webView) {
    }
}
