package com.zalvator.data.data.remote.ugc

// ----- UGC Post Attachment -----
data class UGCAttachmentResponse(
    val caption: String? = null,
    val imageUrl: String? = null,
    val height: Int? = null,
    val width: Int? = null
)
