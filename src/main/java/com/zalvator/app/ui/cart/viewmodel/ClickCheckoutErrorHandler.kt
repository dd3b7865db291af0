/*
 * Serves as a flow catch handler that turns any failure into the Error checkout state on the view
 * model, without emitting to the collector or rethrowing.
 */
package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Error handler that sets the checkout state to [ClickCheckOutUiState.Error].
 */
class ClickCheckoutErrorHandler<T>(
    private val impl: MyCartV2ViewModelImpl,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        impl.mutableCheckoutState.update {
            ClickCheckOutUiState.Error
        }
    }
}
