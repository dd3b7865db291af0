/*
 * Hosts the advice-tips navigation inside the app theme, starting at the advice-tips route with a
 * graph built from the activity, category name, source and tips id. After the host is composed, it
 * navigates once to the optional deep link.
 */
package com.zalvator.app.ui.maintenance

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose.runtime.MaintenanceNavGraph
import com.zalvator.designsystem.compose.theme.AppTheme

class AdviceTipsAppLambda(
    private val activity: AdviceTipsActivity,
    private val deepLink: String?,
    private val categoryName: String,
    private val source: String,
    private val tipsId: String,
) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        AppTheme {
            NavHost(
                navController,
                Screen.AdviceTips.route,
                builder = MaintenanceNavGraph(navController, activity, categoryName, source, tipsId)
            )
        }
        // The handled flag is kept through recreation by rememberSaveable, so a rotation does not
        // replay the deep link. It becomes true even when deepLink is null.
        val deepLinkHandled = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            if (!deepLinkHandled.value) {
                deepLink?.let {
                    navController.navigate(Uri.parse(it))
                }
                deepLinkHandled.value = true
            }
        }
    }
}
