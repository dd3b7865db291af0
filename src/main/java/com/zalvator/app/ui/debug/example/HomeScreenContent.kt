/*
 * Adapts the home destination to the navigation content signature, ignoring the animation scope
 * and back stack entry and passing only the controller to HomeScreen.
 */
package com.zalvator.app.ui.debug.example

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalvator.app.ui.debug.example.home.HomeScreen

internal class HomeScreenContent(
  private val navController: NavHostController
) {

  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    HomeScreen(navController = navController)
  }
}
