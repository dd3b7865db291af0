/*
 * Handles an error in the affiliate flow by updating the member status with a null status and an
 * empty dashboard link.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AffiliateUpdateLambda(private val viewModel: ProfileViewModelImpl) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        error: Throwable
    ) {
        // Nothing is emitted to flowCollector, and the error is not inspected.
        viewModel.updateAffiliateMemberStatusWithDashboardLink(null, "")
    }
}
