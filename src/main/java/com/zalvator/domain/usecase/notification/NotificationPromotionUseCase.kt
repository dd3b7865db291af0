/*
 * Accepts a Boolean flag and returns the repository's flow of notification lists.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class NotificationPromotionUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<Boolean, List<BrazeNotificationModel>>() {
    /**
     * The flag is returned unchanged, with no validation.
     */
    override fun checkRequest(request: Boolean) = request

    override suspend fun executeRepo(
        requestBody: Boolean,
        isRetry: Boolean
    ): Flow<List<BrazeNotificationModel>>? {
        // The Boolean flag is not used here; the result is the same subscribeNotification flow
        // that the other notification list use cases return.
        return notificationRepository.subscribeNotification()
    }
}
