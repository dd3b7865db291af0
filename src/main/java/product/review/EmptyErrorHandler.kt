package product.review

import kotlinx.coroutines.flow.FlowCollector

// Flow error handler that ignores the failure.
suspend fun FlowCollector<*>.EmptyErrorHandler(cause: Throwable) {
}
