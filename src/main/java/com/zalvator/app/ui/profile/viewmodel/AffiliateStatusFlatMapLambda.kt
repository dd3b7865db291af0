/*
 * Picks the flow to emit from an affiliate status. Agents who have completed registration, and
 * influencers, trigger getAffiliateDashboardLink and emit a single Unit. Everyone else emits the
 * flow returned by updateAffiliateMemberStatusWithDashboardLink, called with an empty link.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.affiliate.AffiliateStatusModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class AffiliateStatusFlatMapLambda(private val viewModel: ProfileViewModelImpl) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        status: AffiliateStatusModel
    ) {
        // emitAll suspends until the chosen flow completes.
        flowCollector.emitAll(
            if (status.isAgent()) {
                if (status.isRegisterCompleted()) {
                    // The return value of this call is discarded. The one Unit below still gives
                    // downstream an item.
                    viewModel.getAffiliateDashboardLink(status)
                    flowOf<Unit>(Unit)
                } else {
                    viewModel.updateAffiliateMemberStatusWithDashboardLink(status, "")
                }
            } else if (status.isInfluencer) {
                viewModel.getAffiliateDashboardLink(status)
                flowOf<Unit>(Unit)
            } else {
                viewModel.updateAffiliateMemberStatusWithDashboardLink(status, "")
            }
        )
    }
}
