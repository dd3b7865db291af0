/*
 * Turns a debug menu entry into a no-argument click action: Compose entries navigate by their
 * screen's route, while activity entries run their own onClick callback.
 */
package com.zalvator.app.ui.debug

import androidx.navigation.NavController

internal class MenuItemClick(
  private val menuItem: DebugMenu,
  private val navController: NavController
) : () -> Unit {
  override fun invoke() {
    when (menuItem) {
      is DebugMenu.ComposeScreen -> {
        val route = menuItem.screen.route
        navController.navigate(route)
      }
      is DebugMenu.ActivityScreen -> menuItem.onClick()
    }
  }
}
