/*
 * Defines what a point-history screen talks to: an Input whose calls start loading and log a view
 * event, and a state flow of paged history items to observe.
 */
package com.zalvator.app.ui.loyalty.history.viewmodel

import androidx.paging.PagingData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel

import kotlinx.coroutines.flow.StateFlow

abstract class LoyaltyPointHistoryComposeViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    interface Input {

        fun getLoyaltyPointHistory()

        fun eventPointHistoryViewed(type: String)
    }

    abstract val input: Input

    abstract val pointHistoryItems: StateFlow<PagingData<LoyaltyPointHistoryModel>>
}
