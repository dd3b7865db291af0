/*
 * Carries an optional user ID and token, both null unless set.
 */
package com.zalvator.data.data.remote.auth

data class NotificationRequest(
    val userId: String? = null,
    val token: String? = null
)
