/*
 * Hosts the debug screens in a full-size NavHost that starts at the main screen's route and paints
 * the theme's neutral white background behind them.
 */
package com.zalvator.app.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.zalvator.designsystem.compose.theme.AppTheme

internal class NavHostContent(
  private val navController: NavHostController,
  private val activity: DebugActivity
) {
  @Composable
  operator fun invoke() {
    // The builder returned by navigationGraphBuilder is remembered per controller and activity, so
    // recomposition reuses it until either of them changes.
    NavHost(
      navController = navController,
      startDestination = Screen.Main.route,
      modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.semanticGrayNeutralBgWhite),
      builder = remember(navController, activity) { navigationGraphBuilder(navController, activity) }
    )
  }
}
