/*
 * Suspend callable that ignores its collector and error and returns Unit.
 */
package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpSuspendLambda {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) = Unit
}
