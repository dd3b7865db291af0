/*
 * Event holding just a required channel reference, with no other data.
 */
package com.zalvator.model.model.chat.event

import com.zalvator.model.model.chat.channel.BaseChatChannelModel

data class ChatTypingEvent(
    val channel: BaseChatChannelModel
) : ChatBaseEvent
