/*
 * productId is required; the filters default to null and paging to page 1 with 10 items.
 */
package com.zalvator.data.data.remote.product.review

data class GetProductReviewsParams(
    val productId: String,
    val withImage: Boolean? = null,
    val rating: String? = null,
    val page: Int = 1,
    val limit: Int = 10,
)
