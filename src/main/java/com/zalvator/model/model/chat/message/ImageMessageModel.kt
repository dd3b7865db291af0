/*
 * Holds an image chat message whose constructor values alone define equality and copying, while
 * upload status lives in mutable body fields.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.user.ChatUserModel

/**
 * Only messageId, message and mimeType lack defaults, so every construction must supply those
 * three.
 */
data class ImageMessageModel(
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

    // Upload state, kept out of equals/hashCode/toString
    override var isFailed: Boolean = false
    /**
     * copy() uses constructor values only, so a copied message resets these to false, false and
     * 0f.
     */
    override var isUploading: Boolean = false
    override var progressPercent: Float = 0f

    /**
     * Width and height may be null even when a URL is present.
     */
    data class Thumbnail(
        val url: String? = null,
        val width: Int? = null,
        val height: Int? = null,
    )
}
