/*
 * Wraps a context with a font scale chosen by screen width. For example, 411 dp or wider gives
 * 1.125, and 360 dp gives 1.0.
 */
package com.zalvator.app.ui.base

import android.content.Context
import android.content.ContextWrapper

class Wrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context): ContextWrapper {
            var context = context
            val config = context.resources.configuration
            if (config.screenWidthDp >= 411)
                config.fontScale = 1.125f
            else
                config.fontScale = 1.0f
            // createConfigurationContext returns a new context carrying the changed configuration,
            // which the Wrapper then wraps.
            context = context.createConfigurationContext(config)
            return Wrapper(context)
        }
    }
}
