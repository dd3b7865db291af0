/*
 * Declares suspend calls that stream notification card lists, report card updates and impressions,
 * and set the user language. Every call other than the two subscriptions returns Flow<Unit>.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.model.model.notification.BrazeNotificationModel
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    suspend fun subscribeNotification(): Flow<List<BrazeNotificationModel>>
    suspend fun subscribeRefresh(): Flow<List<BrazeNotificationModel>>
    suspend fun updateContentCard(request: NotificationRequest): Flow<Unit>
    suspend fun updateImpression(request: NotificationRequest): Flow<Unit>
    suspend fun updateUserLanguage(language: String): Flow<Unit>
}
