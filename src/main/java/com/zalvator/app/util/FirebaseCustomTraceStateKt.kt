/*
 * Ties collection of a flow to a trace state's item count.
 */
@file:JvmName("FirebaseCustomTraceStateKt")

package com.zalvator.app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.onCustomTrace(traceState: CustomTraceState): Flow<T> {
    // The trace starts when the flow is built, before anyone collects it.
    traceState.startIfNeeded()
    return this.onStart { traceState.addTrackingItem() }
        .onCompletion { traceState.setTrackingItemSuccess() }
}
