/*
 * Message type needing only an id and text; every other field has a default.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

data class DateMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null
) : BaseMessageModel {
    /**
     * Body property, so excluded from equals, hashCode and copy.
     */
    override var isFailed: Boolean = false
}
