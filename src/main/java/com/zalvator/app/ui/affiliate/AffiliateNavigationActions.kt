/*
 * Wraps a NavHostController to move between the affiliate routes. Landing resets navigation and
 * avoids duplicates, while the registration routes push onto the stack.
 */
package com.zalvator.app.ui.affiliate

import androidx.navigation.NavHostController

class AffiliateNavigationActions(private val navController: NavHostController) {

    fun navigateToAffiliateLanding() {
        navController.navigate(AffiliateDestinations.LANDING_ROUTE) {
            // This clears entries above the start destination and keeps the start destination
            // itself.
            popUpTo(navController.graph.startDestinationId)
            launchSingleTop = true
        }
    }

    fun navigateToAffiliateRegistration() {
        navController.navigate(AffiliateDestinations.REGISTRATION_ROUTE)
    }

    fun navigateToAgentRegistration() {
        navController.navigate(AffiliateDestinations.AGENT_REGISTRATION_ROUTE)
    }


}
