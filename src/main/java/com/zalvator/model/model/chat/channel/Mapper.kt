/*
 * Converts a Sendbird channel into the app's channel model. It always returns a
 * ChatGroupChannelModel, whatever the incoming channel's concrete type.
 */
package com.zalvator.model.model.chat.channel

import com.zalvator.extension.toTimeZoneFormatString
import com.zalvator.model.model.chat.message.mapToDomain
import com.zalvator.model.model.chat.user.mapToDomain
import com.sendbird.android.BaseChannel
import com.sendbird.android.GroupChannel
import java.util.Date

/**
 * A GroupChannel has its members, typing users and last message each mapped through their own
 * mapToDomain, with nulls kept as null. Any other channel keeps only its url, name and formatted
 * creation time. Its members are set to null, and typing, unread count and last message stay at
 * their defaults.
 */
fun BaseChannel.mapToDomain(): BaseChatChannelModel =
    if (this is GroupChannel)
        ChatGroupChannelModel(
            url = this.url,
            name = this.name,
            createdAt = Date(this.createdAt).toTimeZoneFormatString(),
            members = this.members?.map { it.mapToDomain() },
            isTyping = this.isTyping,
            typingUsers = this.typingUsers?.map { it.mapToDomain() },
            unreadMessageCount = this.unreadMessageCount,
            lastMessage = this.lastMessage?.mapToDomain()
        )
    else ChatGroupChannelModel(
        url = this.url,
        name = this.name,
        createdAt = Date(this.createdAt).toTimeZoneFormatString(),
        members = null
    )
