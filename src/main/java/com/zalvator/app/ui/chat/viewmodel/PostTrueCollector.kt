/*
 * Flow action with an onStart-compatible shape; it posts true to show the loading view.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PostTrueCollector(private val impl: ChatViewModelImpl) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        impl.mutableShowLoadingView.postValue(true)
    }
}
