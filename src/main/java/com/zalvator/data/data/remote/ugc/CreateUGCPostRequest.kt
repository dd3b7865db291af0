/*
 * Holds the fields for creating a post, each optional and null by default; attachments are
 * UGCAttachmentRequest items.
 */
package com.zalvator.data.data.remote.ugc

data class CreateUGCPostRequest(
    val affiliateText: String? = null,
    val attachments: List<UGCAttachmentRequest>? = null,
    val body: String? = null,
    val hashtags: List<String>? = null,
    val title: String? = null
)
