/*
 * Navigates to the route the activity derives from its args and clears the whole back stack first;
 * nothing happens when that route is null.
 */
package com.zalvator.app.ui.review

import androidx.navigation.NavHostController

class NavigateToCustomRouteEffect(
    private val activity: ProductReviewsActivity
) {
    operator fun invoke(navController: NavHostController) {
        activity.getCustomRoute(activity.args)?.let {
            navController.navigate(it) {
                // The custom route replaces the current back stack
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }
}
