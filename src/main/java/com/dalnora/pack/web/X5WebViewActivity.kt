/*
 * Shows a web page under a 48 dp title bar, building the whole layout in code. The title and URL
 * come from the "title" and "url" Intent extras, and "key_title_color_black" turns the title
 * black. JavaScript and DOM storage are enabled, and a JsBridge is exposed to the page as JSObj.
 */
package com.dalnora.pack.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.utils.DensityUtil
import com.dalnora.pack.web.bridge.JsBridge

class X5WebViewActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleView = TextView(this)
        titleView.text = intent.getStringExtra("title")
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 17f
        if (intent.getBooleanExtra("key_title_color_black", false)) {
            titleView.setTextColor(Color.BLACK)
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(JsBridge(this, webView), "JSObj")
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.addView(titleView, LinearLayout.LayoutParams(-1, DensityUtil.dp2px(this, 48f)))
        // A height of 0 with weight 1 lets the page fill whatever height the title bar leaves.
        root.addView(webView, LinearLayout.LayoutParams(-1, 0, 1f))
        setContentView(root)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun getPageId() = "p_web_view"

    companion object {
        fun startWebViewActivity(context: Context, url: String?, block: Intent.() -> Unit = {}) {
            // block runs after url is put, so it can add extras such as title and can even replace
            // url.
            context.startActivity(Intent(context, X5WebViewActivity::class.java).putExtra("url", url).apply(block))
        }
    }
}
