/*
 * Swallows previewed-event flow errors so the flow ends without throwing.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class PreviewedEventErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable,
    ) {
    }
}
