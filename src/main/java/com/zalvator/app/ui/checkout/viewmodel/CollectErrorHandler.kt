package com.zalvator.app.ui.checkout.viewmodel

internal class CollectErrorHandler(private val impl: CheckoutViewModelImpl) {
    /**
     * Any summary error becomes a Failure state with no data.
     */
    suspend operator fun invoke(it: Throwable) {
        impl.uiStateHistory.update { CheckOutUiState.Failure(data = null) }
    }
}
