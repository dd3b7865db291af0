/*
 * Sets the checkout state to ClickCheckOutUiState.Error, whatever the failure is.
 */
package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.update

internal class CheckoutErrorHandler(private val viewModel: MyCartV2ViewModelImpl) {
    fun handle(error: Throwable) {
        viewModel.mutableCheckoutState.update { ClickCheckOutUiState.Error }
    }
}
