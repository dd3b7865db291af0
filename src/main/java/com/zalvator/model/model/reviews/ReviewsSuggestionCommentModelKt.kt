/*
 * Maps the remote suggestion-comment response to the domain model, passing commentTags through
 * toDefaultValue.
 */
package com.zalvator.model.model.reviews

import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionCommentResponse
import com.zalvator.extension.toDefaultValue

fun GetReviewsSuggestionCommentResponse.mapToDomain(): GetReviewsSuggestionCommentModel {
    return GetReviewsSuggestionCommentModel(
        commentTags = commentTags.toDefaultValue()
    )
}
