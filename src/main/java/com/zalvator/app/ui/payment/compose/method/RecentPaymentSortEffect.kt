/*
 * Suspending check that asks the view model to reorder the recent payment methods once the list
 * has loaded. Each call reads the UI state and the selection once. It acts only while sortDone is
 * false and never changes that flag itself.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

// Re-sorts the recent methods when the selected one lies outside the first two listed
suspend fun RecentPaymentSortEffect(
    uiState: State<PaymentMethodUiState>,
    sortDone: MutableState<Boolean>,
    selectedMethod: State<CheckoutPaymentMethod?>,
    viewModel: PaymentViewModel
) {
    val state = uiState.value
    if (state is PaymentMethodUiState.Success) {
        if (!sortDone.value) {
            val method = selectedMethod.value
            // With five items and the selection at index 3, the request goes out. At index 1, or
            // when the selection is absent from the list so that indexOf gives -1, nothing
            // happens.
            if (method != null && state.items.size > 2 && state.items.indexOf(method) >= 2) {
                // Only a RecentPaymentMethodModel can be passed to the sort call, so any other
                // selected type is left unsorted.
                if (method is RecentPaymentMethodModel) {
                    viewModel.input.sortRecentlyPaymentMethod(method)
                }
            }
        }
    }
}
