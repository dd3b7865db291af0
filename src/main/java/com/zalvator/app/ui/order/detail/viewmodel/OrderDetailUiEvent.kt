/*
 * Sealed set of order-detail screen events: cancelling, contacting support, copying the order
 * number, opening a product or seller, retry-payment outcomes, a cancel-not-allowed notice, and
 * Loading and Empty markers. Because it is sealed, a when over it can be exhaustive without an
 * else branch.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.RetryPaymentErrorCase
import com.zalvator.model.model.order.RetryPaymentModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

sealed interface OrderDetailUiEvent {
    data class CancelOrder(val data: GetOrderDetailModel) : OrderDetailUiEvent

    data object ContactSupport : OrderDetailUiEvent

    data class CopyOrderNo(val orderNo: String) : OrderDetailUiEvent

    data class GoProductDetail(val productId: String) : OrderDetailUiEvent

    data class GoSeller(val sellerId: String) : OrderDetailUiEvent

    /**
     * Carries the payment channel alongside the retry result.
     */
    data class RetryPaymentV3Success(
        val paymentType: PaymentMethodChannel,
        val retryPaymentModel: RetryPaymentModel
    ) : OrderDetailUiEvent

    data class RetryPaymentV3Error(val error: RetryPaymentErrorCase) : OrderDetailUiEvent

    data object ShowNotAllowCancelOrder : OrderDetailUiEvent

    data object Loading : OrderDetailUiEvent

    data object Empty : OrderDetailUiEvent

    /**
     * True only for Loading; Empty and every other case return false.
     */
    fun isLoading(): Boolean {
        return this is Loading
    }
}
