/*
 * On a loyalty error, clears the loyalty profile and marks the personalization section as Error.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LoyaltyErrorLambda(private val viewModel: ProfileViewModelImpl) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        error: Throwable
    ) {
        // Observers of loyaltyProfile must handle null.
        viewModel.loyaltyProfile.postValue(null)
        viewModel.mutableLoyaltyPersonalizationSectionState.value =
            LoyaltyPersonalizationSectionUiState.Error
    }
}
