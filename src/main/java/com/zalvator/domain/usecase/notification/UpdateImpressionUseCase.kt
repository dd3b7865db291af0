/*
 * Sends a NotificationRequest to the repository's updateImpression and returns its Unit flow,
 * whose values carry no data.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class UpdateImpressionUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<NotificationRequest, Unit>() {
    /**
     * No validation is done; the request is returned as given.
     */
    override fun checkRequest(request: NotificationRequest) = request

    override suspend fun executeRepo(
        requestBody: NotificationRequest,
        isRetry: Boolean
    ): Flow<Unit>? {
        // isRetry is ignored, so a retry issues the same updateImpression call.
        return notificationRepository.updateImpression(requestBody)
    }
}
