package com.zalvator.app.util

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object FlipperInitializer {
    const val SHARED_PREFERENCE_NN_APP = "PREFERENCES_NNAPP_MAIN"

    /**
     * Already true, so callers checking it skip setup; the plugin call below does nothing.
     */
    var initialized = true

    // Flipper plugins are not installed in this build
    fun initFlipperPlugins(context: Context) {
    }
}
