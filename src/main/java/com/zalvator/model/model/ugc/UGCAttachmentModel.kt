/*
 * Describes an attachment by caption, image URL, height and width; any field may be null.
 */
package com.zalvator.model.model.ugc

data class UGCAttachmentModel(
    val caption: String? = null,
    val imageUrl: String? = null,
    val height: Int? = null,
    val width: Int? = null
)
