package app.home.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that always emits false
 */
suspend fun FlowCollector<Any?>.emitFalse(cause: Throwable?) {
    // The cause is ignored, so any upstream error is reported as false.
    emit(false)
}
