/*
 * Forwards a page size to ChatRepository.fetchGroupChannels and returns the resulting channel list
 * flow.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

/**
 * Takes the page size; FetchMoreGroupChannelsUseCase loads the following pages.
 */
class FetchGroupChannelsUseCase(private val chatRepository: ChatRepository) :
    UseCase<Int, List<BaseChatChannelModel>>() {
    /**
     * The size is not range-checked, so zero or a negative value goes to the repository unchanged.
     */
    override fun checkRequest(request: Int): Int {
        return request
    }

    override suspend fun executeRepo(requestBody: Int, isRetry: Boolean): Flow<List<BaseChatChannelModel>> {
        return chatRepository.fetchGroupChannels(requestBody)
    }
}
