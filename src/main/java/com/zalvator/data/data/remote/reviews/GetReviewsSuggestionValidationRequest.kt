/*
 * Plain non-data class carrying an optional SKU number and comment text for suggestion validation.
 */
package com.zalvator.data.data.remote.reviews

class GetReviewsSuggestionValidationRequest(
    val skuNumber: String? = null,
    val comment: String? = null,
)
