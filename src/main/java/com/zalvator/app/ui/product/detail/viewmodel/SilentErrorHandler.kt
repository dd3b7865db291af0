/*
 * Catch handler that drops the throwable and emits nothing, so the failing flow completes.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SilentErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable,
    ) = Unit
}
