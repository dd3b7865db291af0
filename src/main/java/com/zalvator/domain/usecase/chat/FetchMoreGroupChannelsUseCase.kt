/*
 * Requests the next batch of group chat channels from the chat repository and returns it as a flow
 * of channel model lists.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class FetchMoreGroupChannelsUseCase(private val chatRepository: ChatRepository) : UseCase<Unit, List<BaseChatChannelModel>>() {
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<BaseChatChannelModel>> {
        // No offset or page is passed, so the repository decides which channels come next.
        return chatRepository.fetchMoreGroupChannels()
    }
}
