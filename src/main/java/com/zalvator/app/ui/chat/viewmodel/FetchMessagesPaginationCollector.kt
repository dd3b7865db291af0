/*
 * Adds each page of messages to the view model, then passes that same page on for preview detail
 * fetching.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FetchMessagesPaginationCollector(private val viewModel: ChatViewModelImpl): FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        viewModel.addMessages(messages = value)
        viewModel.filterMessageToFetchPreviewDetail(messages = value)
    }
}
