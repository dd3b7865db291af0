package com.zalvator.app.ui.seller.compose.product.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Switches the carousel state to Error when the upstream flow fails.
internal class SellerCarouselErrorCatcherAlt<T>(
    val viewModel: SellerProductComposeViewModelImpl
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Same handling as SellerCarouselErrorCatcher: the cause is dropped and only the shared
     * carousel state changes.
     */
    override suspend fun invoke(
        collector: FlowCollector<T>,
        cause: Throwable
    ) {
        // Writes the same _experimentProducts as the other catcher, so either failure shows one
        // Error state.
        viewModel._experimentProducts.update { SellerCarouselUiState.Error }
    }
}
