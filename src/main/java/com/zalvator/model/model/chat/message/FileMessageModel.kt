/*
 * Concrete file message; only mimeType lacks a default, so it must always be supplied.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

data class FileMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null,
    override var url: String? = null,
    override var name: String? = null,
    override var mimeType: String
) : BaseFileMessageModel {
    /**
     * These body properties are outside equals, hashCode and copy, so copies reset them and
     * compare equal regardless.
     */
    override var isFailed: Boolean = false
    override var isUploading: Boolean = false
    override var progressPercent: Float = 0f
}
