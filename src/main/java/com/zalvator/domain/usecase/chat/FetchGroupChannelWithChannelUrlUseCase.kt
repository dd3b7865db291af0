/*
 * Looks up a chat group channel by its URL through ChatRepository.fetchGroupChannelWithChannelUrl.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class FetchGroupChannelWithChannelUrlUseCase(private val chatRepository: ChatRepository) :
    UseCase<String, BaseChatChannelModel>() {
    /**
     * The URL is passed on unchecked, so a blank value reaches the repository as it is.
     */
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<BaseChatChannelModel> {
        return chatRepository.fetchGroupChannelWithChannelUrl(requestBody)
    }
}
