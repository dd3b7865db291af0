/*
 * Catch handler that swallows the error and posts it to mutableOnConnectError, emitting nothing
 * downstream.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ErrorPostingCatchHandler(private val impl: ChatViewModelImpl) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        impl.mutableOnConnectError.postValue(error)
    }
}
