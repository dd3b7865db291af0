/*
 * Carries a post's title, body, hashtags, attachments and affiliate text; any field may be null.
 */
package com.zalvator.data.data.remote.ugc

data class UGCContentResponse(
    val attachments: List<UGCAttachmentResponse>? = null,
    val body: String? = null,
    val title: String? = null,
    val hashtags: List<String>? = null,
    val affiliateText: String? = null
)
