package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler that emits `Unit` downstream instead of failing.
 */
class UnitEmitter<T> : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    /**
     * Replaces any error with one Unit, so downstream collectors still run once after a failure.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        collector.emit(Unit)
    }
}
