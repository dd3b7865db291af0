/*
 * Defines the contract between the warranty detail screen and its data source. The screen calls
 * fetchProductWarrantyDetail once with an order item id and then reads every result and error from
 * state.
 */
package com.zalvator.app.ui.warranty.detail

import com.zalvator.app.common.Event
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel
import kotlinx.coroutines.flow.StateFlow

abstract class WarrantyDetailViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {
    /**
     * Holds the latest detail model, wrapped in Event, together with whether the error view should
     * show.
     */
    abstract val state: StateFlow<State>

    data class State(
        val productWarrantyDetailModel: Event<ProductWarrantyDetailModel>? = null,
        val showError: Boolean = false,
    )

    /**
     * Results are reported only through state, since this function returns nothing.
     */
    abstract fun fetchProductWarrantyDetail(orderItemId: Int)
}
