/*
 * UI state for recent payment methods: loading, error, or a list of methods with an optional
 * selected one, none by default.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod

sealed interface RecentPaymentUiState {
    data object Loading : RecentPaymentUiState
    data object Error : RecentPaymentUiState
    data class Success(val list: List<CheckoutPaymentMethod>, val selectedItem: CheckoutPaymentMethod? = null) : RecentPaymentUiState
}
