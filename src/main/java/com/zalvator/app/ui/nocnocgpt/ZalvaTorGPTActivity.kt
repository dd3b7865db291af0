/*
 * Activity that shows the navigation graph after it provides itself and its routable object as
 * composition locals, so that screens inside the graph can read both.
 */
package com.zalvator.app.ui.nocnocgpt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable

class ZalvaTorGPTActivity : BaseComposeActivity() {
    companion object {
        /**
         * Starts the activity with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ZalvaTorGPTActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This must wrap the graph, because the screen reads both locals when it is composed.
            CompositionLocalProvider(
                localActivity provides this@ZalvaTorGPTActivity,
                localAppRoutable provides this@ZalvaTorGPTActivity.routable
            ) {
                ZalvaTorBrideLinGraph()
            }
        }

    }
}
