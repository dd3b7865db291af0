/*
 * Holds the list of comment tag strings offered as review suggestions.
 */
package com.zalvator.model.model.reviews

data class GetReviewsSuggestionCommentModel(
    val commentTags: List<String>
)
