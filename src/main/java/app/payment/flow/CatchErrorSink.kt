package app.payment.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler that ends the flow quietly, with no fallback value.
 */
class CatchErrorSink {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>, @Suppress("UNUSED_PARAMETER") e: Throwable) {
        // no-op: the error is swallowed, not rethrown
    }
}
