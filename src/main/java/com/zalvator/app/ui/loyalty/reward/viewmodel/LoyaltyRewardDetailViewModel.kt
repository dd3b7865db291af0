/*
 * Defines the contract a reward detail screen binds to: commands go in through input, and results
 * come back as read-only LiveData for the detail, its state, the button, the redeem result and two
 * error signals. Subclasses supply every member and pass the analytics use case up to
 * BaseViewModel.
 */
package com.zalvator.app.ui.loyalty.reward.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonStateModel
import com.zalvator.app.ui.loyalty.reward.model.RewardState
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel

abstract class LoyaltyRewardDetailViewModel constructor(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val rewardDetail: LiveData<RewardDetailModel>

    abstract val rewardDetailState: LiveData<RewardState>

    abstract val rewardButtonState: LiveData<RewardButtonStateModel>

    abstract val redeemResult: LiveData<RedeemDetailModel>

    abstract val redeemError: LiveData<String>

    abstract val redeemFullyError: LiveData<Boolean>
}
