/*
 * Lists the outcomes a checkout click can reach: idle, loading, a quotation result, or a stop for
 * login, a deleted account, missing stock, too low a quantity, or custom-made goods.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.data.data.remote.checkout.QuotationRequest

sealed interface ClickCheckOutUiState {
    data object Initial : ClickCheckOutUiState
    data object Loading : ClickCheckOutUiState
    /**
     * The quotation may be null even on success.
     */
    data class Success(val data: QuotationRequest?) : ClickCheckOutUiState
    data object Error : ClickCheckOutUiState
    data object RequestLogin : ClickCheckOutUiState
    data object AccountDelete : ClickCheckOutUiState
    data object OutOfStock : ClickCheckOutUiState
    data object LowMinimumQuantity : ClickCheckOutUiState
    data object CustomMade : ClickCheckOutUiState
}
