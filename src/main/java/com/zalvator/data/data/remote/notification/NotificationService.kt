/*
 * Declares the Retrofit call that fetches one page of notifications.
 */
package com.zalvator.data.data.remote.notification

import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationService {
    /**
     * Sends GET notification with page and limit as query parameters, so callers must suspend in a
     * coroutine.
     */
    @GET("notification")
    suspend fun getNotification(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GetNotificationListResponse
}
