/*
 * Request carrying an optional list of product id strings, null unless set.
 */
package com.zalvator.data.data.remote.product.recently

data class GetRecentlyViewedRequest (
    val productIds: List<String>? = null
)
