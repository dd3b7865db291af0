/*
 * Event carrying a Float progress value, an optional message and a required channel. No range is
 * enforced on progressPercent.
 */
package com.zalvator.model.model.chat.event

import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.message.BaseMessageModel

data class ChatUploadingEvent(
    val progressPercent: Float,
    val message: BaseMessageModel?,
    val channel: BaseChatChannelModel
) : ChatBaseEvent
