/*
 * Forwards a NotificationRequest to the repository's updateContentCard and returns the resulting
 * Unit flow.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class UpdateNotificationUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<NotificationRequest, Unit>() {
    /**
     * No validation is done; the request is returned as is.
     */
    override fun checkRequest(request: NotificationRequest) = request

    override suspend fun executeRepo(
        requestBody: NotificationRequest,
        isRetry: Boolean
    ): Flow<Unit>? {
        // This takes the same request type as UpdateImpressionUseCase but makes a different
        // repository call, updateContentCard.
        return notificationRepository.updateContentCard(requestBody)
    }
}
