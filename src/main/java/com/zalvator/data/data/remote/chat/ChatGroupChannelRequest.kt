/*
 * Body for createChatGroupChannel, listing the user ids for the new channel.
 */
package com.zalvator.data.data.remote.chat

data class ChatGroupChannelRequest(
    val userIds: List<String>
)
