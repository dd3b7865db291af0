/*
 * Shared contract for chat messages: fixed identity and content, with mutable failure and read
 * flags.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

interface BaseMessageModel {
    val messageId: Long
    val message: String
    var isFailed: Boolean
    val createdAt: String?
    var isRead: Boolean
    val requestId: String?
    val sender: ChatUserModel?
}
