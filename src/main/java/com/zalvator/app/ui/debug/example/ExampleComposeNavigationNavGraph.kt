/*
 * Builds the example navigation host, starting at the main route, with a controller the caller may
 * pass in or one remembered by default.
 */
package com.zalvator.app.ui.debug.example

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun ExampleComposeNavigationNavGraph(
  controller: NavHostController = rememberNavController()
) {
  // The builder lambda is remembered per controller and runs navGraphBuilder with that controller.
  NavHost(
    navController = controller,
    startDestination = ExampleComposeNavigationRoutes.MainScreen.route,
    builder = remember(controller) { { navGraphBuilder(controller) } }
  )
}
