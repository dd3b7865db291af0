/*
 * Exception with a required message and an optional, nullable chat message attached.
 */
package com.zalvator.domain.common.exception

import com.zalvator.model.model.chat.message.BaseMessageModel

class ChatSendFailedException(
    override val message: String,
    val chatMessage: BaseMessageModel?
) : Exception(message)
