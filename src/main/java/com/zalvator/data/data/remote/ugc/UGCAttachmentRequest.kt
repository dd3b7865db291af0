/*
 * One attachment's caption and imageUrl, both optional and null by default.
 */
package com.zalvator.data.data.remote.ugc

data class UGCAttachmentRequest(
    val caption: String? = null,
    val imageUrl: String? = null
)
