/*
 * Takes paging parameters and returns the repository's flow of notification lists.
 */
package com.zalvator.domain.usecase.notification

import com.zalvator.data.data.common.GenericPagingParams
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class NotificationOrderUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<GenericPagingParams, List<BrazeNotificationModel>>() {
    /**
     * No checks are made; the params come back unchanged.
     */
    override fun checkRequest(request: GenericPagingParams) = request

    override suspend fun executeRepo(
        requestBody: GenericPagingParams,
        isRetry: Boolean
    ): Flow<List<BrazeNotificationModel>>? {
        // Neither requestBody nor isRetry reaches the repository, so every page request yields the
        // same subscribeNotification flow that NotificationAllUseCase returns.
        return notificationRepository.subscribeNotification()
    }
}
