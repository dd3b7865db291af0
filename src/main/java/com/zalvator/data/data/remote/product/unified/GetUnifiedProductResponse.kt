/*
 * Groups a count, category text, a list of unified product items and analytics; every field is
 * nullable and defaults to null.
 */
package com.zalvator.data.data.remote.product.unified

data class GetUnifiedProductResponse(
    val count: Int? = null,
    val productCategoryText: String? = null,
    val items: List<UnifiedProductItemResponse>? = null,
    val analytics: AnalyticsResponse? = null
)
