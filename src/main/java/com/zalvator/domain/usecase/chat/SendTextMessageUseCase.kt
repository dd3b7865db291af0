/*
 * Sends a text message by handing a SendTextMessageRequest to the chat repository and returns the
 * resulting message as a flow of BaseMessageModel.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class SendTextMessageUseCase(private val chatRepository: ChatRepository) : UseCase<SendTextMessageRequest, BaseMessageModel>() {
    override fun checkRequest(request: SendTextMessageRequest): SendTextMessageRequest {
        return request
    }

    /**
     * The isRetry flag is not read here, so a retry resends the same request the same way.
     */
    override suspend fun executeRepo(
        request: SendTextMessageRequest,
        isRetry: Boolean
    ): Flow<BaseMessageModel> {
        return chatRepository.sendTextMessage(request)
    }
}
