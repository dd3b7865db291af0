/*
 * Adapts the settings destination: reads a SettingArgs from the back stack entry's arguments under
 * the ARGS key and passes its names, with the controller, to SettingsScreen.
 */
package com.zalvator.app.ui.debug.example

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalvator.app.ui.debug.example.setting.SettingsScreen
import com.zalvator.app.ui.debug.example.setting.args.SettingArgs
import com.zalvator.app.util.extensions.getParcelableCompat

internal class SettingsScreenContent(
  private val navController: NavHostController
) {

  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val args = entry.arguments?.getParcelableCompat(ExampleComposeNavigationRoutes.ARGS, SettingArgs::class.java)
    // If the entry has no arguments or yields no SettingArgs, firstname falls back to an empty
    // string and lastname to null.
    SettingsScreen(
      navController = navController,
      firstname = args?.firstname.orEmpty(),
      lastname = args?.lastname,
    )
  }
}
