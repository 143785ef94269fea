/*
 * Drives the app through Robolectric from its launcher intent: launch starts the first screen, and
 * home starts whatever activity that screen asks for next. Each test then inspects or prods the
 * home screen's web view. Load failures are faked by calling the web view client's onReceivedError
 * directly, so tests can check how the screen drops the portal and how back and play behave
 * afterwards. Every helper call builds new activities, so tests share no state.
 */
package com.zennorio.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.RelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class JobsTest {

    /** Starts the screen that an intent names, as Android does. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /**
     * The launcher intent comes from the package manager, so the test follows the manifest instead
     * of naming the first screen's class; the !! fails the test if no launcher entry exists.
     */
    private fun launch() = RuntimeEnvironment.getApplication().let {
        start(it.packageManager.getLaunchIntentForPackage(it.packageName)!!).get()
    }

    private fun home() = start(shadowOf(launch()).nextStartedActivity)

    private fun webViewOf(home: Activity): WebView? {
        val layout = home.findViewById<RelativeLayout>(R.id.main_layout)
        // singleOrNull gives null both when no WebView child remains and when there are several,
        // so a null here after an error means the portal view left the layout.
        return (0 until layout.childCount).map(layout::getChildAt).filterIsInstance<WebView>().singleOrNull()
    }

    /** Fails a request of the portal page itself, or of an image or script on it. */
    private fun failLoad(home: Activity, mainFrame: Boolean = true) {
        val webView = webViewOf(home)!!
        val type = WebResourceRequest::class.java
        // The proxy answers every method with mainFrame, so it fits only callers that read Boolean
        // getters such as isForMainFrame.
        val request = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> mainFrame } as WebResourceRequest
        shadowOf(webView).webViewClient.onReceivedError(webView, request, null)
    }

    @Test
    fun launchOpensHomeAndFinishesSplash() {
        val splash = launch()
        assertTrue(splash is CloudLaunchActivity)
        assertEquals(R.style.Theme_AppCompat_CloudLauncherScreenFallback, splash.themeResId)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun portalShowsConfiguredWebView() {
        val webView = webViewOf(home().get())!!
        assertEquals(MATCH_PARENT, webView.layoutParams.width)
        assertEquals(MATCH_PARENT, webView.layoutParams.height)
        with(webView.settings) {
            assertTrue(javaScriptEnabled && domStorageEnabled && useWideViewPort && loadWithOverviewMode)
        }
        val shadow = shadowOf(webView)
        assertNotNull(shadow.webChromeClient)
        assertNotNull(shadow.webViewClient)
        assertNotNull(shadow.getJavascriptInterface("AdjustBridge"))
        assertEquals("https://portal.example", shadow.lastLoadedUrl)
    }

    @Test
    fun backClosesHomeOnlyAfterLoadError() {
        val home = home().get()
        // An error on a subresource must leave the portal and back handling alone; only the
        // main-frame error below removes the view and lets back finish.
        failLoad(home, mainFrame = false)
        assertNotNull(webViewOf(home))
        home.onBackPressed()
        assertFalse(home.isFinishing)
        failLoad(home)
        assertNull(webViewOf(home))
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun playOpensFlutterHost() {
        val home = home().get()
        failLoad(home)
        home.findViewById<View>(R.id.btn_play).performClick()
        val flutter = start(shadowOf(home).nextStartedActivity).get()
        assertTrue(flutter is MainActivity)
        assertFalse(flutter.isFinishing)
    }

    @Test
    fun closeUnregistersBridge() {
        val home = home()
        val webView = webViewOf(home.get())!!
        // The web view is captured first because destroy tears down the screen, whose cleanup must
        // remove the AdjustBridge interface.
        home.destroy()
        assertNull(shadowOf(webView).getJavascriptInterface("AdjustBridge"))
    }
}
