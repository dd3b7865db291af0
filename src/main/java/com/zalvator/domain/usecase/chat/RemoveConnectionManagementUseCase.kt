/*
 * Runs the chat repository's removeConnectionManagement call for the given string and returns the
 * Boolean flow it produces.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class RemoveConnectionManagementUseCase(private val chatRepository: ChatRepository) : UseCase<String, Boolean>() {
    /**
     * The string is passed on unchanged, with no check for empty values.
     */
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(
        request: String,
        isRetry: Boolean
    ): Flow<Boolean> {
        return chatRepository.removeConnectionManagement(request)
    }
}
