/*
 * Registers the example graph's three destinations, each rendered by a content object built with
 * the shared controller. The profile and settings destinations declare typed arguments, so their
 * back stack entries carry values parsed from the route.
 */
package com.zalvator.app.ui.debug.example

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.zalvator.app.compose.navtype.ParcelableNavType
import com.zalvator.app.ui.debug.example.setting.args.SettingArgs

/**
 * The example graph: the start screen, the profile screen with a path and a query argument, and
 * the settings screen with a Parcelable argument.
 */
internal fun NavGraphBuilder.navGraphBuilder(controller: NavHostController) {
    // Each content object is invoked with the destination's animated content scope and its back
    // stack entry.
    composable(ExampleComposeNavigationRoutes.MainScreen.route) { entry ->
        HomeScreenContent(controller).invoke(this, entry)
    }
    composable(
        ExampleComposeNavigationRoutes.ProfileScreen.route,
        arguments = listOf(
            navArgument(ExampleComposeNavigationRoutes.ARG_FIRSTNAME) { type = NavType.StringType },
            navArgument(ExampleComposeNavigationRoutes.ARG_LASTNAME) {
                type = NavType.StringType
                // The last name may be missing or null. The first name is not nullable and has no
                // default, so a profile route without it does not match.
                nullable = true
            },
        )
    ) { entry ->
        ProfileScreenContent(controller).invoke(this, entry)
    }
    composable(
        ExampleComposeNavigationRoutes.SettingScreen.route,
        arguments = listOf(
            navArgument(ExampleComposeNavigationRoutes.ARGS) {
                // A custom nav type for the SettingArgs class, so the settings entry carries that
                // Parcelable rather than a plain string.
                type = ParcelableNavType(SettingArgs::class.java)
            },
        )
    ) { entry ->
        SettingsScreenContent(controller).invoke(this, entry)
    }
}
