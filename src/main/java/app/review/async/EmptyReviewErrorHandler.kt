/*
 * Error handler that swallows the throwable and emits nothing downstream.
 */
package app.review.async

import kotlinx.coroutines.flow.FlowCollector

class EmptyReviewErrorHandler {
    suspend fun handle(collector: FlowCollector<Any?>, e: Throwable) {
    }
}
