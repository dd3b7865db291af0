/*
 * Loads chat messages by passing a FetchMessagesRequest straight to ChatRepository.fetchMessages
 * and returning its list flow.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.data.data.remote.chat.FetchMessagesRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class FetchMessagesUseCase(private val chatRepository: ChatRepository) :
    UseCase<FetchMessagesRequest, List<BaseMessageModel>>() {
    /**
     * The request is returned untouched; this use case checks none of its fields and ignores
     * isRetry.
     */
    override fun checkRequest(request: FetchMessagesRequest): FetchMessagesRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: FetchMessagesRequest,
        isRetry: Boolean
    ): Flow<List<BaseMessageModel>> {
        return chatRepository.fetchMessages(requestBody)
    }
}
