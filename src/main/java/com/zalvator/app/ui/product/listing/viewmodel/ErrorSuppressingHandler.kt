/*
 * Catch-style handler for Unit flows. It ignores the failure and emits nothing, so the flow just
 * completes.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorSuppressingHandler : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        cause: Throwable
    ) {
    }
}
