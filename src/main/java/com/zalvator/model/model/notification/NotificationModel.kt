package com.zalvator.model.model.notification

/**
 * A row of the notification list; rows are matched by id and rebound when createdAt changes.
 */
interface NotificationModel {
    val id: String
    val createdAt: Long
}
