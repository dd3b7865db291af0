package com.zalvator.app.ui.seller.compose.product.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Switches the carousel state to Error when the upstream flow fails.
internal class SellerCarouselErrorCatcher<T>(
    val viewModel: SellerProductComposeViewModelImpl
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * The cause is not rethrown, so the failure ends the flow without reaching the collecting
     * coroutine.
     */
    override suspend fun invoke(
        collector: FlowCollector<T>,
        cause: Throwable
    ) {
        // update swaps the value atomically, so concurrent writers cannot interleave with it.
        viewModel._experimentProducts.update { SellerCarouselUiState.Error }
    }
}
