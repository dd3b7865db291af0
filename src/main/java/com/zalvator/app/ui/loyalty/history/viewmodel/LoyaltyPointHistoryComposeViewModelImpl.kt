/*
 * Loads paged loyalty point history into a state flow and logs a view event. The class is its own
 * Input, so getLoyaltyPointHistory launches a coroutine that collects the use case's flow and
 * pushes each non-null value to pointHistoryItems.
 */
package com.zalvator.app.ui.loyalty.history.viewmodel

import kotlinx.coroutines.flow.filterNotNull
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointHistoryUseCase
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LoyaltyPointHistoryComposeViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val pointHistoryUseCase: GetLoyaltyPointHistoryUseCase
) : LoyaltyPointHistoryComposeViewModel(postTrackAnalyticsUseCase),
    LoyaltyPointHistoryComposeViewModel.Input {

    override val input: Input
        get() = this

    /**
     * Starts as empty paging data, so observers have a value before the first load.
     */
    private val pointHistoryItemsFlow =
        MutableStateFlow<PagingData<LoyaltyPointHistoryModel>>(PagingData.empty())

    override val pointHistoryItems: StateFlow<PagingData<LoyaltyPointHistoryModel>>
        get() = pointHistoryItemsFlow

    override fun getLoyaltyPointHistory() {
        scope.launch {
            pointHistoryUseCase.execute(Unit)
                .catch { }
                .filterNotNull()
                .cachedIn(this)
                .collect {
                    // Sends a "normal" view event on each emitted value, not just the first.
                    eventPointHistoryViewed("normal")
                    pointHistoryItemsFlow.emit(it)
                }
        }
    }
    override fun eventPointHistoryViewed(type: String) {
        sendEvent("Point History Viewed", listOf("type" to type))
    }
}
