/*
 * Renders the feature-settings screen for a navigation destination, handing it the held
 * navController and a DebugViewModel resolved through Koin.
 */
package com.zalvator.app.ui.debug

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel

class FeatureSettingsRouteContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        FeatureSettingsScreen(
            navController = navController,
            vm = koinViewModel<DebugViewModel>(),
        )
    }
}
