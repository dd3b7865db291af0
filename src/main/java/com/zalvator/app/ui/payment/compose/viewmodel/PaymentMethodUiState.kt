/*
 * Represents the payment method list as loading, error, or success with the fetched methods, and
 * offers one check for whether any method can be shown.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod

sealed interface PaymentMethodUiState {

    data object Loading : PaymentMethodUiState

    data class Success(
        val items: List<CheckoutPaymentMethod>
    ) : PaymentMethodUiState

    data object Error : PaymentMethodUiState

    /**
     * Returns true only for Success with at least one item, so Loading, Error and an empty Success
     * list all give false.
     */
    fun isHasPaymentMethod(): Boolean =
        this is Success && items.isNotEmpty()
}
