/*
 * Hosts the debug screen in its own activity. onCreate sets Compose content that exposes this
 * activity and its routable through composition locals, wraps it in AppTheme and shows DebugRoute,
 * whose back action finishes the activity.
 */
package com.zalvator.app.ui.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.designsystem.compose.theme.AppTheme

class DebugActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Provided outside AppTheme and DebugRoute so any composable below can read the
            // activity and routable.
            CompositionLocalProvider(
                localActivity provides this,
                localAppRoutable provides routable,
            ) {
                AppTheme {
                    DebugRoute(
                        onBackClick = ::finish
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Starts the activity with a plain explicit intent that carries no extras or flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DebugActivity::class.java))
        }
    }
}
