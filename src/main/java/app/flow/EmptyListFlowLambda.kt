package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty list; the error itself is ignored.
 */
suspend fun <T> FlowCollector<List<T>>.EmptyListFlowLambda(e: Throwable) {
    // Emitting a value lets collection finish normally with an empty list instead of failing.
    emit(listOf())
}
