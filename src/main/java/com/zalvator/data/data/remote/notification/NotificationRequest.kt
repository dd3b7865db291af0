/*
 * Holds an optional notification id and type, both null unless given.
 */
package com.zalvator.data.data.remote.notification

data class NotificationRequest(
    val id: String? = null,
    val type: String? = null,
)
