/*
 * Swallows a flow's failure: it takes the collector and error from catch and returns Unit without
 * emitting, so the flow completes quietly.
 */
package com.zalvator.app.ui.order.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Catch handler that ignores the error. */
class NoOpCatchCollector {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>,
        @Suppress("UNUSED_PARAMETER") e: Throwable
    ): Unit = Unit
}
