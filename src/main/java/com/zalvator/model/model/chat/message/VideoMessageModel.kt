/*
 * Represents a chat message carrying a video file plus an optional thumbnail.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

data class VideoMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null,
    override var url: String? = null,
    override var name: String? = null,
    override var mimeType: String,
    val thumbnail: Thumbnail? = null,
) : BaseFileMessageModel {

    /**
     * Body properties are left out of equals, hashCode and copy, so a copy restarts as not failed,
     * not uploading, progress 0F.
     */
    override var isFailed: Boolean = false
    override var progressPercent: Float = 0F
    override var isUploading: Boolean = false

    /**
     * All thumbnail fields may be null, so a thumbnail can lack a URL or a size.
     */
    data class Thumbnail(
        val url: String? = null,
        val width: Int? = null,
        val height: Int? = null,
    )
}
