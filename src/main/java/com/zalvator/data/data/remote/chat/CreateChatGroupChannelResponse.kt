/*
 * Response from createChatGroupChannel; channelUrl can be null, so callers must check it.
 */
package com.zalvator.data.data.remote.chat

data class CreateChatGroupChannelResponse(
    val channelUrl: String? = null
)
