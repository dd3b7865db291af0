package com.zalvator.app.ui.checkout.viewmodel

/**
 * A failed load leaves the screen in its error state.
 */
internal suspend fun CheckoutViewModelImpl.HistoryUpdater () {
    uiStateHistory.update { CheckOutUiState.Error }
}
