/*
 * Request body naming one post and its caption, keyed for Gson.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName

data class IdeaRequest(
    @SerializedName("postId")
    val postId: String? = null,

    @SerializedName("caption")
    val caption: String? = null,
)
