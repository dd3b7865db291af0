/*
 * Ends a chat subscription by passing a string key of the kind SubscribeChatUseCase takes to the
 * chat repository's unsubscribe call, and returns a Unit flow.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class UnsubscribeChatUseCase(private val chatRepository: ChatRepository) : UseCase<String, Unit>() {
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(
        request: String,
        isRetry: Boolean
    ): Flow<Unit> {
        return chatRepository.unsubscribe(request)
    }
}
