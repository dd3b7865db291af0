/*
 * Catch handler used after onCompletion in AddConnectionUseCaseFlatMap; it swallows the failure
 * and posts false to the loading view.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PostFalseOnFailure(private val impl: ChatViewModelImpl) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        impl.mutableShowLoadingView.postValue(false)
    }
}
