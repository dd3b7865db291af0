/*
 * Review query with paging, ordering and string filters, where every field defaults to null.
 */
package com.zalvator.data.data.remote.product.review

data class GetProductReviewRequest(
    val productId: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val orderBy: String? = null,
    val filters: Map<String, String>? = null,
)
