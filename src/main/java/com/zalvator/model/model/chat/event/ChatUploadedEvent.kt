/*
 * Event holding a required channel plus two optional messages, tempMessage and message. Either
 * message may be null.
 */
package com.zalvator.model.model.chat.event

import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.message.BaseMessageModel

data class ChatUploadedEvent(
    val tempMessage: BaseMessageModel?,
    val message: BaseMessageModel?,
    val channel: BaseChatChannelModel
) : ChatBaseEvent
