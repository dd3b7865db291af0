/*
 * Gson model holding only a postId, serialized under the key postId.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName

data class EditIdeaBoardPostRequest(
    @SerializedName("postId") val postId: String? = null
)
