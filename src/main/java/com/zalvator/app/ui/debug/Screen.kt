/*
 * Defines the debug navigation destinations, each holding its route string.
 */
package com.zalvator.app.ui.debug

sealed class Screen(val route: String) {
    data object Main : Screen("dev-main")
    data object FeatureSettings : Screen("dev-feature-settings")
}
