/*
 * Hands a handler id to ChatRepository.addConnectionManagement and returns its Boolean flow.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

/**
 * Takes the handler id; RemoveConnectionManagementUseCase removes the same handler.
 */
class AddConnectionManagementUseCase(private val chatRepository: ChatRepository) : UseCase<String, Boolean>() {
    /**
     * No check is made: the id passes through unchanged, and isRetry is not used.
     */
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<Boolean> {
        return chatRepository.addConnectionManagement(requestBody)
    }
}
