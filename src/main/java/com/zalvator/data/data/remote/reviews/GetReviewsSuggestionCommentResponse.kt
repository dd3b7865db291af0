/*
 * Gson model for suggested comment tags, read from the commentTags JSON key.
 */
package com.zalvator.data.data.remote.reviews

import com.google.gson.annotations.SerializedName

data class GetReviewsSuggestionCommentResponse(
    @SerializedName("commentTags") val commentTags: List<String>? = null,
)
