/*
 * Collects the recent payment methods, marks the first as selected, and publishes it as both the
 * selected method and the success state.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RecentPaymentCollector<T>(
    private val viewModel: CheckoutViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = (value as List<CheckoutPaymentMethod>).toMutableList()
        // This is null on an empty list, and a first element that is not a
        // RecentPaymentMethodModel makes this cast throw.
        val fetchRecentPaymentMethod = list.firstOrNull() as RecentPaymentMethodModel?
        fetchRecentPaymentMethod?.isSelect = true

        viewModel.selectedPaymentMethod = list.firstOrNull()
        viewModel.recentPaymentMethodModel = list.firstOrNull() as RecentPaymentMethodModel?
        viewModel._recentPaymentState.update {
            RecentPaymentUiState.Success(list, list.firstOrNull())
        }
    }
}
