package product.review

import kotlinx.coroutines.flow.FlowCollector

/**
 * Swallows the error: the flow simply completes with nothing emitted.
 */
class EmptyErrorHandler {
    suspend fun handle(collector: FlowCollector<Any?>, e: Throwable) {
    }
}
