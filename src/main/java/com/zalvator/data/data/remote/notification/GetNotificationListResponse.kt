/*
 * Names the paginated list of NotificationResponse items that the notification endpoint returns.
 */
package com.zalvator.data.data.remote.notification

import com.zalvator.data.data.common.PaginationResponse

class GetNotificationListResponse :
    PaginationResponse<NotificationResponse>()
