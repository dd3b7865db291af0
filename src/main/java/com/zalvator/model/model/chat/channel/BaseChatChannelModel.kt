/*
 * Shared read-only shape of a chat channel, in which every field may be null.
 */
package com.zalvator.model.model.chat.channel

import com.zalvator.model.model.chat.user.ChatUserModel

interface BaseChatChannelModel {
    val url: String?
    val name: String?
    val createdAt: String?
    val members: List<ChatUserModel>?
}
