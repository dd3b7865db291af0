/*
 * onCompletion handler that hides the loading view whether the flow ended normally, failed or was
 * cancelled.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PostFalseOnCompletion(private val impl: ChatViewModelImpl) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        impl.mutableShowLoadingView.postValue(false)
    }
}
