/*
 * A saved idea as returned: post id, images and caption.
 */
package com.zalvator.data.data.remote.idea

data class IdeaResponse(
    val postId: String? = null,
    val postContents: List<IdeaImageResponse>? = null,
    val caption: String? = null,
)
