/*
 * Catch-shaped block for a collector of any type that ignores the throwable and emits nothing.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FetchProductNoOpHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) = Unit
}
