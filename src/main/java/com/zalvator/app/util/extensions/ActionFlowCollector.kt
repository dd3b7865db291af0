/*
 * Wraps a plain callback as a FlowCollector, handing each emitted value to it.
 */
package com.zalvator.app.util.extensions

import kotlinx.coroutines.flow.FlowCollector

internal class ActionFlowCollector<T>(
    private val action: (T?) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) = action(value)
}
