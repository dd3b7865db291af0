/*
 * Emits one fixed fallback string in place of a failure, whatever the exception, in the shape a
 * catch handler takes.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ErrorFallbackEmitter(private val fallback: String) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        exception: Throwable
    ) {
        collector.emit(fallback)
    }
}
