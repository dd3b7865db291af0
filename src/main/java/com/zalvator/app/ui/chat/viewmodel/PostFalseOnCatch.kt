/*
 * Catch handler used for the profile flow: it swallows the error and hides the loading view.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PostFalseOnCatch(private val impl: ChatViewModelImpl) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        impl.mutableShowLoadingView.postValue(false)
    }
}
