/*
 * Abstract contract for the orders view model: subclasses publish the current MyOrderUiState and
 * paged GetMyOrderModel items as StateFlows, and take actions through a separate Input object,
 * keeping reads and commands apart.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.order.GetMyOrderModel
import com.zalvator.model.model.order.GetOrderDetailModel
import kotlinx.coroutines.flow.StateFlow

abstract class MyOrderV2ViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val uiState: StateFlow<MyOrderUiState>

    abstract val items: StateFlow<PagingData<GetMyOrderModel>>

    abstract val input: Input

    interface Input {

        /**
         * page defaults to 0, so a call with no argument requests the first page.
         */
        fun fetchMyOrderPaging(page: Int = 0)

        fun cancelOrder(data: GetMyOrderModel)

        fun retryPay(data: GetOrderDetailModel)

        fun eventOrderItemViewed(data: GetMyOrderModel)

        fun fetchOrderRePayment(orderId: String)

        fun resetUiState()
    }
}
