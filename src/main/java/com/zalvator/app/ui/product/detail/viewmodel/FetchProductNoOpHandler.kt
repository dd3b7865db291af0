package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * A no-op error handler that ignores the cause and emits nothing.
 */
class FetchProductNoOpHandler : suspend FlowCollector<Unit>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable) = Unit
}
