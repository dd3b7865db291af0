/*
 * Parcelable value for one block of store content, with optional text, image URLs for standard and
 * mobile layouts, and a video URL. The string contentType says which kind of block it is, and
 * every field defaults to null.
 */
package com.zalvator.model.model.seller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreContents(
        val details: String? = null,
        val contentType: String? = null,
        val imageUrl: String? = null,
        val mobileImageUrl: String? = null,
        val videoUrl: String? = null
): Parcelable {
    /**
     * These strings line up one-to-one with the Type entries, but nothing in this class converts
     * between the string and the enum.
     */
    companion object {
        const val TYPE_HERO_IMAGE = "heroImage"
        const val TYPE_RICH_TEXT = "richtext"
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
    }

    enum class Type {
        HERO_IMAGE,
        RICH_TEXT,
        IMAGE,
        VIDEO
    }
}
