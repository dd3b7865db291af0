/*
 * Holds a piece of content's text, hashtags, attachments, affiliate text and first-image details.
 * Every field defaults to null, so a model may carry any subset of them.
 */
package com.zalvator.model.model.ugc

data class UGCContentModel(
    val attachments: List<UGCAttachmentModel>? = null,
    val body: String? = null,
    val title: String? = null,
    val hashtags: List<String>? = null,
    val affiliateText: String? = null,
    val firstImageAspectRatio: Float? = null,
    val firstImageUrl: String? = null
)
