/*
 * Sends a typing start or end event for a chat, with the Boolean half of the pair choosing which
 * repository call runs.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

// true = start / false = end
class SendTypingEventUseCase(private val chatRepository: ChatRepository) : UseCase<Pair<String, Boolean>, Unit>() {
    override fun checkRequest(request: Pair<String, Boolean>): Pair<String, Boolean> {
        return request
    }

    override suspend fun executeRepo(
        request: Pair<String, Boolean>,
        isRetry: Boolean
    ): Flow<Unit> {
        // For example, Pair("a", true) calls sendStartTyping("a") and Pair("a", false) calls
        // sendEndTyping("a"); the string is always the only argument.
        return if (request.second) {
            chatRepository.sendStartTyping(request.first)
        } else {
            chatRepository.sendEndTyping(request.first)
        }
    }
}
