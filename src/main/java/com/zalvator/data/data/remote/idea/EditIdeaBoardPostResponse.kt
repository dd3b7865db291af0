/*
 * Gson model reading ideaId and postId, each null when the JSON omits it.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName

data class EditIdeaBoardPostResponse(
    @SerializedName("ideaId") val ideaId: String? = null,
    @SerializedName("postId") val postId: String? = null
)
