/*
 * Takes no input and returns the chat repository's unread-count flow unchanged; isRetry is
 * ignored, and there is nothing to validate.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class FetchAllUnreadCountUseCase(private val chatRepository: ChatRepository) : UseCase<Unit, Int>() {
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Int> {
        return chatRepository.fetchAllUnreadCount()
    }
}
