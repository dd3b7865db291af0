/*
 * Casts the sent message to BaseMessageModel and puts it at the head of the chat list. It then
 * posts a new-message event and passes the message on as a one-item list for preview detail
 * loading.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.chat.message.BaseMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class SendProductSystemMessageSuccessCollector<T>(private val viewModel: ChatViewModelImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as BaseMessageModel
        viewModel.prependMessageWithDateSeparator(value)
        viewModel.mutableEventNewMessage.postValue(true)
        viewModel.filterMessageToFetchPreviewDetail(listOf(value))
    }
}
