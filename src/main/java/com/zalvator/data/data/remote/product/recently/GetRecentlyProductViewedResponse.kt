/*
 * Response holding a list of product details and a count; both fields may be null.
 */
package com.zalvator.data.data.remote.product.recently

import com.zalvator.data.data.remote.product.detail.GetProductResponse

data class GetRecentlyProductViewedResponse(
    val items: List<GetProductResponse>? = null,
    val count: Int? = null
)
