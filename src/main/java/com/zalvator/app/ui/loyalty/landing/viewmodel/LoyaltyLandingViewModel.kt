/*
 * Defines the contract for a loyalty landing view model built on BaseViewModel: commands go in
 * through input, and observable outputs expose the profile, rewards, tier link, landing state and
 * opened reward detail.
 */
package com.zalvator.app.ui.loyalty.landing.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.loyalty.landing.model.LoyaltyLandingState
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import kotlinx.coroutines.flow.StateFlow

abstract class LoyaltyLandingViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val tierListLink: LiveData<String>
    abstract val rewardLandingState : LiveData<LoyaltyLandingState>
    abstract val profile: LiveData<LoyaltyProfileModel>
    abstract val openRewardDetail: LiveData<String>
    abstract val rewardList: LiveData<List<LoyaltyRewardItemModel>>
    /**
     * Unlike the LiveData outputs, this StateFlow always holds a current value for collectors.
     */
    abstract val pointDescriptionHtml: StateFlow<String>
}
