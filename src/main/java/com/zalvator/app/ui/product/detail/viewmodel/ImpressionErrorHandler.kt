/*
 * Catch handler that neither rethrows nor emits, so a failing flow just completes.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ImpressionErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable,
    ) = Unit
}
