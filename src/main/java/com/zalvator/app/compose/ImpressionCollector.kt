/*
 * Runs a callback whenever the receiver's impressFlow emits a value equal to a given target, by
 * handing the flow a collector that filters with equality. The suspending call returns only once
 * that collection ends.
 */
package com.zalvator.app.compose

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> ImpressionState.ImpressionCollector(
    targetValue: T,
    onMatch: (T) -> Unit,
) {
    impressFlow.collect(
        EqualityFlowCollector(
            targetValue = targetValue,
            onMatch = onMatch
        )
    )
}

// Calls onMatch each time the flow emits a value equal to targetValue.
private class EqualityFlowCollector<T>(
    private val targetValue: T,
    private val onMatch: (T) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The target's equals decides the match, so a null target matches null emissions.
        if (targetValue == value) {
            onMatch(targetValue)
        }
    }
}
