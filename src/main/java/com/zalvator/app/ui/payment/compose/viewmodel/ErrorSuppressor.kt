/*
 * Swallows a flow failure without emitting, so the flow just completes instead of throwing.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ErrorSuppressor {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        exception: Throwable
    ) = Unit
}
