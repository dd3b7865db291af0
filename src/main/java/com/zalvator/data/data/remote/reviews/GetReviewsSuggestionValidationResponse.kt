/*
 * Gson model for a suggestion-validation result, with a nullable emoji image URL and suggested
 * comment mapped by their JSON keys.
 */
package com.zalvator.data.data.remote.reviews

import com.google.gson.annotations.SerializedName

data class GetReviewsSuggestionValidationResponse(
    @SerializedName("emojiImagesUrl") val emojiImagesUrl: String? = null,
    @SerializedName("suggestionComment") val suggestionComment: String? = null,
)
