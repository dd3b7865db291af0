package com.zalvator.app.ui.address

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * A destination of the address graph, drawn from its composable route.
 */
interface AppComposableScreen {
    @Composable
    fun registerScreen(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry)
}
