/*
 * Shows loading inside the given Success state by clearing its quotation summary.
 */
package com.zalvator.app.ui.checkout.viewmodel

internal class LoadingStateAction(private val impl: CheckoutViewModelImpl, private val state: CheckOutUiState.Success) {
    suspend operator fun invoke() {
        impl.uiStateHistory.update { state.copy(quotationSummaryModel = null) }
    }
}
