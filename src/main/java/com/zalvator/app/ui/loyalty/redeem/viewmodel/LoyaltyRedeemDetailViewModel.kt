/*
 * Abstract reward detail view model that adds no state and only exposes its analytics event
 * methods through input.
 */
package com.zalvator.app.ui.loyalty.redeem.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase

abstract class LoyaltyRedeemDetailViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input
}
