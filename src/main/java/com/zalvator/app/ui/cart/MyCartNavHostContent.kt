/*
 * Hosts the cart's navigation graph inside the given activity. It starts on the MyCart route and
 * fills the screen with a white neutral background. The destinations come from a handler built
 * once per activity and passed to NavHost as the graph builder.
 */
package com.zalvator.app.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.dispatch.UiActionHandler
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
internal fun MyCartNavHostContent(navController: NavHostController, activity: MyCartV2Activity) {
    // This route must match a destination the builder registers, or NavHost has nowhere to start.
    val startDestination = Screen.MyCart.route

    // Keyed on the activity, so recomposition reuses the same builder until the activity instance
    // changes.
    val onAction = remember(activity) {
        UiActionHandler(activity, 1)
    }

    // The background is applied before the system bar padding, so it also fills the area under the
    // status and navigation bars.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .systemBarsPadding(),
        builder = onAction,
    )
}
