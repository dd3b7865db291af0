/*
 * Catch handler that swallows the error and posts false to the loading view, emitting nothing
 * downstream.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PostFalseOnError(private val impl: ChatViewModelImpl) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        impl.mutableShowLoadingView.postValue(false)
    }
}
