package com.zalvator.app.ui.checkout.viewmodel

/**
 * Clears the stored history by setting it to null.
 */
private suspend fun CheckoutViewModelImpl.HistoryUpdater () {
    uiStateHistory.update { null }
}
