/*
 * Declares what the advice tips screen relies on: a read-only UI state, the order, shipment and
 * product ids, and an Input interface that groups the load and analytics calls. The analytics use
 * case is passed on to BaseViewModel.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel

import kotlinx.coroutines.flow.StateFlow

abstract class AdviceTipsViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val uiState: StateFlow<AdviceTipsUiState>
    abstract val orderId: String
    abstract val shipmentId: String
    abstract val productId: String

    /**
     * These are the calls the screen makes; initialize loads the data and the other calls report
     * analytics.
     */
    interface Input {
        fun initialize()
        fun eventAdviceListPageViewed()
        fun eventViewDetailClicked(data: AdviceTipsModel.ServiceModel)
        fun eventReminderClicked(data: AdviceTipsModel.ServiceModel)
        fun eventHireAProClicked(data: AdviceTipsModel.ServiceModel)
    }
}
