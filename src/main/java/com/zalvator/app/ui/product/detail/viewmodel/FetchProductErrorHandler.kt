/*
 * Maps a product-fetch failure to an error UI state. An HTTP 500 whose message contains
 * SKU_DOES_NOT_EXIST becomes ProductNoExist, and an HTTP 400 becomes ProductUnavailable. Every
 * other HTTP code and every non-HTTP throwable becomes SnackbarError.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

class FetchProductErrorHandler(
    private val impl: ProductDetailViewModelImpl
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        if (throwable is HttpException) {
            when (throwable.code()) {
                500 -> {
                    // message() is the HTTP status text, so a 500 whose text lacks the marker (for
                    // example, an empty one) falls to SnackbarError.
                    if (throwable.message().contains("SKU_DOES_NOT_EXIST")) {
                        impl.errorUiStateFlow.update { ErrorUiState.ProductNoExist }
                    } else {
                        impl.errorUiStateFlow.update { ErrorUiState.SnackbarError }
                    }
                }
                400 -> {
                    impl.errorUiStateFlow.update { ErrorUiState.ProductUnavailable }
                }
                else -> {
                    impl.errorUiStateFlow.update { ErrorUiState.SnackbarError }
                }
            }

        } else {
            impl.errorUiStateFlow.update { ErrorUiState.SnackbarError }
        }
    }
}
