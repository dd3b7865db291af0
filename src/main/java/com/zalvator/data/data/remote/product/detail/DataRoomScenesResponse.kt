/*
 * Describes one room scene with its id, image contents, idea-save state and creator; Gson reads
 * the JSON key createdBy into createdByResponse.
 */
package com.zalvator.data.data.remote.product.detail

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.feed.content.PostResponse

data class DataRoomScenesResponse(
    val id: String? = null,
    val postContents: List<PostContentResponse>? = null,
    val isSavedInMyIdea: Boolean = false,
    @SerializedName("createdBy")
    val createdByResponse: PostResponse.CreatedByResponse? = null,
    val savedToIdeaCount: Int? = null,
)
