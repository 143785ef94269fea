// Stand-in for the Adjust SDK's web bridge (ad attribution), which no registry here serves: it only
// puts a JavaScript interface named AdjustBridge on a web view and takes it off again.
package com.adjust.sdk.webbridge

import android.app.Application
import android.webkit.WebView

object AdjustBridge {
    private var webView: WebView? = null

    fun registerAndGetInstance(application: Application?, webView: WebView): AdjustBridge {
        webView.addJavascriptInterface(this, "AdjustBridge")
        this.webView = webView
        return this
    }

    fun unregister() {
        webView?.removeJavascriptInterface("AdjustBridge")
        webView = null
    }
}
