/*
 * Swallows a flow's failure: given the collector and the error from a catch operator, it returns
 * without emitting, so the flow just completes.
 */
package com.zalvator.app.ui.order.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Catch handler that ignores the error. */
class DoneCatchCollector {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>,
        @Suppress("UNUSED_PARAMETER") e: Throwable
    ): Unit = Unit
}
