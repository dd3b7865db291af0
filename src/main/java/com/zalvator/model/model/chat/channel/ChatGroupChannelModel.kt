/*
 * Group channel snapshot that adds typing state, typing users, unread count and last message to
 * the shared channel fields. Every field has a default, so a partly filled instance can be built.
 */
package com.zalvator.model.model.chat.channel

import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.user.ChatUserModel

data class ChatGroupChannelModel(
    override val url: String? = null,
    override val name: String? = null,
    override val createdAt: String? = null,
    override val members: List<ChatUserModel>? = null,
    val isTyping: Boolean = false,
    val typingUsers: List<ChatUserModel>? = null,
    val unreadMessageCount: Int = 0,
    val lastMessage: BaseMessageModel? = null
) : BaseChatChannelModel
