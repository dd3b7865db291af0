/*
 * Gets an AdviceTipsViewModel from Koin, passing the entry id, category name and source as
 * parameters in that order. It then renders AdviceTipsRoute with that view model and the shared
 * nav controller.
 */
package com.zalvator.app.ui.maintenance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class AdviceTipsRouteContent(
    private val entryId: String,
    private val categoryName: String,
    private val source: String,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The parameters lambda is used only when Koin creates the view model; if one already
        // exists for this back-stack owner, it is returned unchanged.
        val viewModel = koinViewModel<AdviceTipsViewModel>(
            parameters = {
                parametersOf(entryId, categoryName, source)
            }
        )
        AdviceTipsRoute(navController = navController, vm = viewModel)
    }

}
