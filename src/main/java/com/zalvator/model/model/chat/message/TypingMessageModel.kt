/*
 * Same fields as TextMessageModel, but as a distinct class it never equals one.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

data class TypingMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null
) : BaseMessageModel {

    /**
     * Outside equals and copy, as in the other models.
     */
    override var isFailed: Boolean = false
}
