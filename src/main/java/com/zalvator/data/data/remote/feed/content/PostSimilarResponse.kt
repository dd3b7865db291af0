/*
 * Models a similar post for JSON parsing with Gson; all fields have defaults, so the class can be
 * built without arguments.
 */
package com.zalvator.data.data.remote.feed.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostSimilarResponse(
    val id: String? = null,
    val images: List<ImageResponse>? = null,
    val isSavedInMyIdea: Boolean = false,
    @SerializedName("createdBy")
    val createdByResponse: PostResponse.CreatedByResponse? = null
) {
    @Keep
    data class ImageResponse(
        val id: String? = null,
        val width: Double? = null,
        val height: Double? = null,
        val imageUrl: String? = null
    )
}
