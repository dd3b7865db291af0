package com.zalvator.app.ui.debug

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.callbacks3.LazyTaskRunner
import com.zalvator.app.util.localActivity

/**
 * The debug menu and its screens. Back on the menu goes through the activity's back dispatcher,
 * which ends with onBackClick's finish.
 */
@Composable
fun DebugRoute(onBackClick: () -> Unit) {
    val activity = localActivity.current as DebugActivity
    val navController = rememberNavController()
    NavHostContent(navController, activity).invoke()
}

/**
 * The debug graph: the menu (feature settings first, then the example navigation screen) and the
 * feature settings screen.
 */
internal fun navigationGraphBuilder(
    navController: NavHostController,
    activity: DebugActivity,
): NavGraphBuilder.() -> Unit = {
    composable(Screen.Main.route) {
        DebugScreen(
            navController = navController,
            data = listOf(
                DebugMenu.ComposeScreen("Feature Settings", Screen.FeatureSettings),
                DebugMenu.ActivityScreen("Example ComposeNav") { LazyTaskRunner(activity, 9).invoke() },
            ),
            onBackClick = OnBackPressedRef(activity.onBackPressedDispatcher),
        )
    }
    composable(Screen.FeatureSettings.route) { entry ->
        with(FeatureSettingsRouteContent(navController)) { invoke(entry) }
    }
}
