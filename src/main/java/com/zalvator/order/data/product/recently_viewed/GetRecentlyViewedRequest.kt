/*
 * Holds an optional list of product ids, null by default, for recently viewed lookups.
 */
package com.zalvator.order.data.product.recently_viewed

data class GetRecentlyViewedRequest(val productIds: List<String>? = null)
