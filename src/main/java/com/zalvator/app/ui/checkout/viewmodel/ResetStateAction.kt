/*
 * Replaces whatever checkout state is current with Loading.
 */
package com.zalvator.app.ui.checkout.viewmodel

internal class ResetStateAction(private val impl: CheckoutViewModelImpl) {
    suspend operator fun invoke() {
        impl.uiStateHistory.update { CheckOutUiState.Loading }
    }
}
