/*
 * Returns the repository's subscribeRefresh flow of notification lists and takes no input. It
 * differs from SubscribeNotificationUseCase only in which repository call it makes.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class SubscribeRefreshUseCase(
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
        return notificationRepository.subscribeRefresh()
    }
}
