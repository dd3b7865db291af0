/*
 * Resolves the chat channel for a seller in two steps. It first reads the profile from
 * ProfileRepository, then asks the chat repository for the channel between that user's chat id and
 * the given seller id.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.data.data.remote.chat.CreateChatGroupChannelRequest
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Takes a seller id and opens the channel between the signed-in buyer and that seller.
 */
class FetchGroupChannelWithSellerIdUseCase(
    private val chatRepository: ChatRepository,
    private val profileRepository: ProfileRepository,
) : UseCase<String, BaseChatChannelModel>() {
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<BaseChatChannelModel> {
        // flatMapLatest starts a channel request for each profile emission and cancels the
        // previous one if a new profile arrives first. A null profile userId becomes an empty
        // string before getSendBirdUserId converts it.
        return profileRepository.getProfile().flatMapLatest { profile ->
            chatRepository.fetchGroupChannelWithIdsUseCase(
                CreateChatGroupChannelRequest(
                    userId = ChatRepositoryImpl.getSendBirdUserId(profile.userId.toDefaultValue()),
                    sellerId = requestBody,
                )
            )
        }
    }
}
