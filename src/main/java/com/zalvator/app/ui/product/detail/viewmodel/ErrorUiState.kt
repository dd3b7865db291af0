/*
 * Sealed set of product-detail error outcomes, each a singleton object carrying no data.
 */
package com.zalvator.app.ui.product.detail.viewmodel

sealed class ErrorUiState {
    data object Ignored : ErrorUiState()
    data object SnackbarError : ErrorUiState()
    data object ProductNoExist : ErrorUiState()
    data object ProductUnavailable : ErrorUiState()
}
