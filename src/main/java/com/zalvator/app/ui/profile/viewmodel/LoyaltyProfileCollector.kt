/*
 * Takes each loyalty profile, publishes it to loyaltyProfile and as a Success state, then requests
 * the point status for the completed-personal-info activity.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.data.data.remote.loyalty.LoyaltyActivityCode
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import kotlinx.coroutines.flow.FlowCollector

class LoyaltyProfileCollector<T>(private val viewModel: ProfileViewModelImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as LoyaltyProfileModel).let {
            viewModel.loyaltyProfile.postValue(value)
            viewModel.mutableLoyaltyProfileState.value = LoyaltyProfileState.Success(value)
            // Runs on every emission, so each new profile triggers another status request.
            viewModel.getLoyaltyActivityPointStatus(LoyaltyActivityCode.COMPLETED_PERSONAL_INFO)
        }
    }
}
