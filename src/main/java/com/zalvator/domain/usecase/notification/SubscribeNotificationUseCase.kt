/*
 * Subscribes to notifications by returning the repository's subscribeNotification flow of
 * BrazeNotificationModel lists, with no input.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class SubscribeNotificationUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<Unit, List<BrazeNotificationModel>>() {
    /**
     * There is nothing to validate for a Unit request.
     */
    override fun checkRequest(request: Unit) {

    }

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<BrazeNotificationModel>>? {
        // The nullable Flow from the repository is passed through without wrapping or filtering.
        return notificationRepository.subscribeNotification()
    }
}
