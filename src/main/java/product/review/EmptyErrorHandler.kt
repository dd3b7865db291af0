package product.review

import kotlinx.coroutines.flow.FlowCollector

// Flow error handler that ignores the failure.
suspend fun FlowCollector<*>.EmptyErrorHandler(cause: Throwable) {
}

/**
 * Swallows the error: the flow simply completes with nothing emitted.
 */
class EmptyErrorHandler {
    suspend fun handle(collector: FlowCollector<Any?>, e: Throwable) {
    }
}
