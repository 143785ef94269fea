/*
 * Builds a full-size WebView inside a given RelativeLayout, enables JavaScript and DOM storage,
 * attaches the Adjust web bridge, and loads the portal page. makeWebView runs every step in order:
 * settings and clients are set before loading starts, so the error handler already covers the
 * first load. When the page itself fails, the listener passed to the constructor is told and the
 * WebView is removed from that parent layout.
 */
package com.zennorio.cloud

import android.app.Application
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import com.adjust.sdk.webbridge.AdjustBridge

class CloudWebManager(private val context: Context, private val errorHandler: CloudWebErrorListener) {
    fun makeWebView(parentLayout: RelativeLayout): WebView {
        val webView = WebView(context)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        webView.layoutParams = params
        configureCloudWebViewSettings(webView.settings)
        setupCloudWebViewClients(webView, parentLayout)
        // The bridge is registered with the application and this WebView before the first page
        // load begins.
        AdjustBridge.registerAndGetInstance(context.applicationContext as Application?, webView)
        webView.loadUrl(getCloudWebUrl())
        parentLayout.addView(webView)
        return webView
    }

    private fun configureCloudWebViewSettings(webSettings: WebSettings) {
        // Wide viewport with overview mode lets the page use its own viewport width and open
        // zoomed out to fit the screen.
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
    }

    private fun setupCloudWebViewClients(webView: WebView, parentLayout: RelativeLayout) {
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // A load error of the page itself, not of an image or script on it, reports to the
            // listener and drops the web view from the layout.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (request?.isForMainFrame != true) return
                errorHandler.onErrorOccurred()
                parentLayout.removeView(webView)
            }
        }
    }

    private fun getCloudWebUrl(): String {
        return "https://portal.example"
    }
}
