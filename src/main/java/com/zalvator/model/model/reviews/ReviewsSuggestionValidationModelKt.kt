/*
 * Copies the emoji image URL and suggestion comment from the remote validation response into the
 * domain model unchanged.
 */
package com.zalvator.model.model.reviews

import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationResponse

fun GetReviewsSuggestionValidationResponse.mapToDomain(): ReviewsSuggestionValidationModel {
    return ReviewsSuggestionValidationModel(
        emojiImagesUrl = emojiImagesUrl,
        suggestionComment = suggestionComment
    )
}
