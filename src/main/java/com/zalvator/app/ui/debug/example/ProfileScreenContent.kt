/*
 * Adapts the profile destination to the navigation content signature; only the controller reaches
 * ProfileScreen, so the entry's arguments are not read here.
 */
package com.zalvator.app.ui.debug.example

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalvator.app.ui.debug.example.profile.ProfileScreen

internal class ProfileScreenContent(
  private val navController: NavHostController
) {

  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    ProfileScreen(
      navController = navController
    )
  }
}
