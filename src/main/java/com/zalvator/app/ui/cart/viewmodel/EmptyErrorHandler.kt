package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler that ignores the error.
 */
class EmptyErrorHandler<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Swallows the error; the flow completes without emitting.
     */
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
    }
}
