package com.zalvator.app.ui.checkout.viewmodel

internal class CollectErrorHandler(private val impl: CheckoutViewModelImpl) {
    /**
     * Any summary error becomes the error state.
     */
    suspend operator fun invoke(error: Throwable) {
        impl.uiStateHistory.update { CheckOutUiState.Error }
    }
}
