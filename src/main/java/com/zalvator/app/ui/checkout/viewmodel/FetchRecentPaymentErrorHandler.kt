/*
 * Flow error handler that falls back to fetching the recent payment.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRecentPaymentErrorHandler(
    private val viewModel: CheckoutViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<PaymentMethodChannelModel>>,
        e: Throwable,
    ) {
        // The error itself is ignored and nothing is emitted downstream.
        viewModel.fetchRecentPayment(true)
    }
}
