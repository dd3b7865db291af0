/*
 * Subscribes to chat events for a string key through the chat repository and returns a flow of
 * ChatBaseEvent values. UnsubscribeChatUseCase takes the same kind of string for the reverse call.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.event.ChatBaseEvent
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class SubscribeChatUseCase(private val chatRepository: ChatRepository) : UseCase<String, ChatBaseEvent>() {
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(
        request: String,
        isRetry: Boolean
    ): Flow<ChatBaseEvent> {
        return chatRepository.subscribe(request)
    }
}
