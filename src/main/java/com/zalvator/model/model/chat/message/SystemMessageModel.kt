/*
 * Chat message with a type string and untyped data payload beside the fields overridden from
 * BaseMessageModel.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

data class SystemMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null,
    val type: String,
    var data: Any? = null
) : BaseMessageModel {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    override var isFailed: Boolean = false

    companion object Type {
        const val PDP = "PRODUCT_PREVIEW"
        const val ORDER = "ORDER_PREVIEW"
    }
}
