/*
 * Sets the shared loyalty personalization section state to Error when the status flow fails. Its
 * invoke takes a collector and a throwable, the same inputs a flow catch handler receives.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.loyalty.LoyaltyActivityPointStatusModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoyaltyPersonalizationErrorCollector(
    private val viewModel: ProfileViewModelImpl
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<LoyaltyActivityPointStatusModel?>,
        it: Throwable
    ) = flowCollector.run {
        viewModel.mutableLoyaltyPersonalizationSectionState.update {LoyaltyPersonalizationSectionUiState.Error }
    }
}
