/*
 * Turns any failure of the recent-payment flow into the Error UI state and emits nothing
 * downstream.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RecentPaymentErrorHandler(
    private val viewModel: CheckoutViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<RecentPaymentMethodModel>>,
        e: Throwable,
    ) {
        // The throwable is not inspected, so every failure looks the same to the UI.
        viewModel._recentPaymentState.update {
            RecentPaymentUiState.Error
        }
    }
}
