/*
 * Fetches profile addresses and hands each result to CheckoutRequestCollector; a failed fetch sets
 * the checkout error state instead.
 */
package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.catch

internal class CheckoutLoader(private val viewModel: MyCartV2ViewModelImpl) {
    suspend operator fun invoke() {
        viewModel
            .getProfileAddressesUseCase
            .execute(Unit)
            .catch {
                // catch covers upstream failures only, so an exception thrown inside the collector
                // below is not handled here.
                CheckoutErrorHandler(viewModel).handle(it)
            }
            .collect(CheckoutRequestCollector(viewModel))
    }
}
