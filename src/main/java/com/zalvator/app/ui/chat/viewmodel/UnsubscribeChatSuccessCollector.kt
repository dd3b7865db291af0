/*
 * Collector that drops every emitted value, so collecting only runs the flow.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class UnsubscribeChatSuccessCollector<T> : FlowCollector<T>{
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {}
}
