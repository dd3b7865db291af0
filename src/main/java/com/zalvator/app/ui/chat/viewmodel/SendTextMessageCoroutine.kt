/*
 * Sends plain text to a channel. Each non-null message returned is put at the head of the chat
 * list and followed by a new-message event.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.domain.common.exception.ChatSendFailedException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

internal class SendTextMessageCoroutine(
    private val viewModel: ChatViewModelImpl,
    private val channelUrl: String,
    private val message: String
) {
    suspend fun run() {
        // There is no flowOn or start and completion handler here, so the request runs in the
        // caller's coroutine context.
        viewModel.sendTextMessageUseCase.execute(
            request = SendTextMessageRequest(
                groupUrl = channelUrl,
                message = message
            )
        ).filterNotNull().catch { e ->
            viewModel.error.postValue(e)
            // The error is always posted first. If its cause is ChatSendFailedException carrying a
            // message, that message is still inserted and announced like a sent one.
            if (e.cause is ChatSendFailedException) {
                val cause = e.cause as ChatSendFailedException
                val chatMessage = cause.chatMessage
                if (chatMessage != null) {
                    viewModel.prependMessageWithDateSeparator(chatMessage)
                    viewModel.mutableEventNewMessage.postValue(true)
                }
            }
        }
            .collect {
                viewModel.prependMessageWithDateSeparator(it)
                viewModel.mutableEventNewMessage.postValue(true)
            }
    }
}
