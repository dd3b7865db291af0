/*
 * Registers the three affiliate destinations on the navigation graph builder. Each destination
 * draws its screen from a view model passed in and hands user actions to a callback. Registration
 * and agent registration share onRegistrationAction, so one handler receives actions from both
 * screens.
 */
package com.zalvator.app.ui.affiliate

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel

/**
 * Registers the landing, registration and agent registration destinations of the affiliate flow;
 * navigation between them goes through navActions in the action handlers.
 */
fun NavGraphBuilder.appNavGraphBuilder(
    navActions: AffiliateNavigationActions,
    landingViewModel: AffiliateLandingViewModel,
    registrationViewModel: AffiliateRegistrationViewModel,
    agentRegistrationViewModel: AffiliateAgentRegistrationViewModel,
    onLandingAction: (AffiliateLandingAction) -> Unit,
    onRegistrationAction: (AffiliateRegistrationAction) -> Unit
) {
    composable(AffiliateDestinations.LANDING_ROUTE) {
        AffiliateLandingScreen(landingViewModel, onLandingAction)
    }
    composable(AffiliateDestinations.REGISTRATION_ROUTE) {
        AffiliateRegistrationScreen(registrationViewModel, onRegistrationAction)
    }
    composable(AffiliateDestinations.AGENT_REGISTRATION_ROUTE) {
        // This destination uses agentRegistrationViewModel but the same onRegistrationAction as
        // the plain registration screen.
        AffiliateAgentRegistrationScreen(agentRegistrationViewModel, onRegistrationAction)
    }
}
