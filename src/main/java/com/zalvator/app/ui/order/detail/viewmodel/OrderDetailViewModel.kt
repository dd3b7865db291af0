/*
 * Defines the abstract contract for the order detail view model: read-only state flows for the
 * screen content, the latest UI event and the pending-payment countdown, plus an Input object that
 * receives the screen's actions, from fetching and cancelling to payment retries. It adds nothing
 * beyond passing the analytics use case to BaseViewModel, so all behavior lives in subclasses.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import androidx.lifecycle.Lifecycle
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.model.model.order.RetryPaymentModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.StateFlow

abstract class OrderDetailViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val orderNo: String

    abstract val uiState: StateFlow<OrderDetailUiState>

    abstract val uiEvent: StateFlow<OrderDetailUiEvent>

    abstract val uiCountDown: StateFlow<PaymentPendingCountDownUiState>

    /**
     * Unlike the flows, this is writable and nullable, so callers must handle the case where no
     * order model is held.
     */
    abstract var tempOrderDetailModel: GetOrderDetailModel?

    abstract val input: Input

    /**
     * Only signatures are declared here, so call order and side effects are set by the
     * implementing class.
     */
    interface Input {
        fun flowUpdatePaymentMethods()
        fun sendRetryPaymentInitiatedEvent(orderId: String, retryPaymentModel: RetryPaymentModel)
        fun generateIdempotency(orderId: String, paymentMethod: String): String
        fun processPendingPayment(lifecycleEvent: Lifecycle.Event)
        fun fetchOrderDetailV3(orderNo: String)
        fun fetchOrderRePayment(orderId: String)
        fun onProductClick(productId: String)
        fun onSellerClick(sellerId: String)
        fun eventContactCSClicked(entryPoint: String?)
        fun onCopyOrderNoClick(orderNo: String)
        fun onContactSupportClick()
        fun cancelOrder(data: GetOrderDetailModel)
        fun addPageEntryPoint(pageDetail: PageDetail)
        /**
         * Declared to return a non-null transaction model even when the current transaction is
         * null.
         */
        fun convertToPaymentTransactionModel(
            currentPaymentTransaction: GetOrderDetailPaymentTransactionModel?,
            updatedPaymentMethodModel: RecentPaymentMethodModel,
        ): GetOrderDetailPaymentTransactionModel

        fun resetUiEvent()
        fun updatePaymentMethodAfterAddedNewCard(transactionId: String)
        fun updatePaymentMethodAfterChangedAllPayment(
            recentPaymentMethodModel: RecentPaymentMethodModel,
        )

        fun loadingUiAction()
        fun rollbackUiAction()
    }
}
