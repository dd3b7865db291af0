/*
 * Rating inputs for comment suggestions, where productId is fixed and the four ratings are
 * mutable.
 */
package com.zalvator.data.data.remote.reviews

data class GetReviewsSuggestionCommentRequest(
    val productId: String,
    var overallRating: Int,
    var productRating: Int,
    var supplierRating: Int,
    var deliveryRating: Int,
)
