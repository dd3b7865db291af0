/*
 * Catch handler that swallows any error silently; the flow just ends without emitting.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class IgnoreErrorFlowHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) { /* no-op on error */ }
}
