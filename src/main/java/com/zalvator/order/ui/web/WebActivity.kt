/*
 * Hosts one WebFragment in a container layout and builds its argument Bundle from the launching
 * Intent's URL and chrome-client flag. Both onCreate and onNewIntent pass their intent to
 * openWebFragment, and each call replaces the shown fragment with a new one. The back button
 * finishes the activity.
 */
package com.zalvator.order.ui.web

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.c_2
import com.zalvator.app.prod.R

class WebActivity : AppCompatActivity() {
    private val dependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WebDependencyInjector(this).inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        val buttonBack = findViewById<ImageView>(R.id.buttonBack)
        buttonBack.setOnClickListener {
            finish()
        }

        openWebFragment(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        openWebFragment(intent)
    }

    private fun openWebFragment(intent: Intent?) {
        val url = c_2.X1(intent?.getStringExtra(WebFragment.TAG_URL), "")
        // The flag defaults to true both when the extra is missing and when the intent is null.
        val isReceivedChromeClient = intent?.getBooleanExtra(WebFragment.TAG_IS_RECEIVED_CHROME_CLIENT, true) ?: true

        val fragment = WebFragment().apply {
            arguments = Bundle().apply {
                putString(WebFragment.TAG_URL, url)
                putBoolean(WebFragment.TAG_IS_RECEIVED_CHROME_CLIENT, isReceivedChromeClient)
            }
        }

        // replace rather than add, so a repeated intent discards the previous fragment and its
        // WebView instead of stacking them in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
