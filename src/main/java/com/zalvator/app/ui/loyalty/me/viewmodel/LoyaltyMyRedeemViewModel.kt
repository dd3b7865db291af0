/*
 * Contract for the my-redeem screen. Callers start a load through input and then observe the
 * redeemed list and its state as LiveData.
 */
package com.zalvator.app.ui.loyalty.me.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.loyalty.me.model.MyRedeemState
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel

abstract class LoyaltyMyRedeemViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input

    abstract val myRedeem: LiveData<List<RedeemDetailModel>>

    abstract val myRedeemState: LiveData<MyRedeemState>

    /**
     * The screen triggers loading only through this interface.
     */
    interface Input {
        fun fetchMyRedeem()
    }
}
