/*
 * Sets a fallback theme and splash layout, then at once starts HomeActivity.
 */
package com.zennorio.cloud

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class CloudLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AppCompat_CloudLauncherScreenFallback)
        setContentView(R.layout.activity_cloud_splash)
        startNextActivity()
    }

    private fun startNextActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing drops this activity from the back stack, so back never returns to the splash.
        finish()
    }
}
