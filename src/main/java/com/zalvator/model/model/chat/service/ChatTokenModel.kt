/*
 * Chat access token with its status, expiry and chat user id.
 */
package com.zalvator.model.model.chat.service

data class ChatTokenModel(
    val status: Int? = null,
    val token: String? = null,
    val expiresAt: String? = null,
    val chatUserId: String? = null
)
