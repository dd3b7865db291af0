package com.zalvator.app.ui.order.detail

import androidx.navigation.NavHostController

// Adapts popBackStack(), which returns Boolean, to a Unit-returning callback
internal class PopBackStackReference(private val navController: NavHostController) : () -> Unit {
    /**
     * The Boolean telling whether anything was popped is discarded.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
