/*
 * Event carrying only a required channel, with no further payload.
 */
package com.zalvator.model.model.chat.event

import com.zalvator.model.model.chat.channel.BaseChatChannelModel

data class ChatReadEvent(
    val channel: BaseChatChannelModel
) : ChatBaseEvent
