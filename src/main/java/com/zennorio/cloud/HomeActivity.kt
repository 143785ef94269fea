package com.zennorio.cloud

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.adjust.sdk.webbridge.AdjustBridge

class HomeActivity : AppCompatActivity(), CloudWebErrorListener {

    private lateinit var mainLayout: RelativeLayout
    /**
     * Set true only by onErrorOccurred; it gates onBackPressed.
     */
    private var isBackAllowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mainLayout = findViewById(R.id.main_layout)
        // The activity is its own error listener, so a failed load flips isBackAllowed.
        CloudWebManager(this, this).makeWebView(mainLayout)

        findViewById<ImageView>(R.id.btn_play).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bridge registration done in makeWebView.
        AdjustBridge.unregister()
    }


    // Back navigation is only allowed once the web content has failed to load.
    override fun onBackPressed() {
        if (isBackAllowed) {
            super.onBackPressed()
        }
    }

    override fun onErrorOccurred() {
        isBackAllowed = true
    }
}
