/*
 * Event that pairs a chat message with a channel. Neither value may be null.
 */
package com.zalvator.model.model.chat.event

import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.message.BaseMessageModel

data class ChatMessageEvent(
    val message: BaseMessageModel,
    val channel: BaseChatChannelModel
) : ChatBaseEvent
