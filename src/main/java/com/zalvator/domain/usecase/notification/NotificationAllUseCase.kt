/*
 * Exposes the repository's notification stream as a flow of BrazeNotificationModel lists and needs
 * no input.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class NotificationAllUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<Unit, List<BrazeNotificationModel>>() {
    /**
     * A Unit request has nothing to check.
     */
    override fun checkRequest(request: Unit) {

    }

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<BrazeNotificationModel>>? {
        // This is the same subscribeNotification source used by the subscribe, order and promotion
        // use cases, and isRetry is not read.
        return notificationRepository.subscribeNotification()
    }
}
