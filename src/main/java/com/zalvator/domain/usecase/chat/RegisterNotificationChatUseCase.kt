/*
 * Registers a notification token through the auth repository rather than the chat repository; it
 * takes no input and yields a Unit flow.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class RegisterNotificationChatUseCase(private val authRepository: AuthRepository) : UseCase<Unit, Unit>() {
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<Unit> {
        // isRetry is not used, so each run calls the repository afresh.
        return authRepository.registerNotificationToken()
    }
}
