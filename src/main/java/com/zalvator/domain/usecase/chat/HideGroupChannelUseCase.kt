/*
 * Hides one group channel, named by the string request, through the chat repository and returns a
 * flow of the Boolean outcome.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class HideGroupChannelUseCase(private val chatRepository: ChatRepository) : UseCase<String, Boolean>() {
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(
        request: String,
        isRetry: Boolean
    ): Flow<Boolean> {
        // isRetry is not read, so every call goes straight to the repository.
        return chatRepository.hideGroupChannel(request)
    }
}
