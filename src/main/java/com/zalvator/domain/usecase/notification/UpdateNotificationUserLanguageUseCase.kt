/*
 * Passes a language string to the repository's updateUserLanguage and returns its Unit flow.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class UpdateNotificationUserLanguageUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<String, Unit>() {
    /**
     * The string is not checked, so an empty or blank value reaches the repository unchanged.
     */
    override fun checkRequest(request: String) = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<Unit>? {
        return notificationRepository.updateUserLanguage(requestBody)
    }
}
