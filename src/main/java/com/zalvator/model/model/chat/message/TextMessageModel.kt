/*
 * Plain chat message holding only the fields overridden from BaseMessageModel.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

data class TextMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null
) : BaseMessageModel {

    /**
     * Body property, so a copy resets it to false and equality ignores it.
     */
    override var isFailed: Boolean = false
}
