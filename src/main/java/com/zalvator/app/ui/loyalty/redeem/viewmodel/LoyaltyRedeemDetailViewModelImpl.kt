/*
 * Reward detail view model that implements Input itself and turns each call into a named analytics
 * event.
 */
package com.zalvator.app.ui.loyalty.redeem.viewmodel

import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase

class LoyaltyRedeemDetailViewModelImpl(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
LoyaltyRedeemDetailViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * This returns the instance itself, so callers reach the event methods through input.
     */
    override val input: Input
        get() = this

    // MARK: Event

    override fun eventRewardDetailViewed(rewardTitle: String?, entryPoint: String) {
        // A null rewardTitle goes into the pair list unchanged.
        sendEvent("Reward Detail Viewed",
            listOf(
                "reward_title" to rewardTitle,
                "entry_point" to entryPoint
            )
        )
    }

    override fun eventBarcodeChangeClicked() {
        // This event has no properties, so an empty list is sent.
        sendEvent("Barcode Change Clicked", emptyList())
    }

    override fun eventCopyRewardClicked() {
        sendEvent("Copy Reward Clicked", emptyList())
    }
}
