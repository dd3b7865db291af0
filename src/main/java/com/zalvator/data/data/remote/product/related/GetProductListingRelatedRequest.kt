/*
 * Holds one optional product id as request data, null by default.
 */
package com.zalvator.data.data.remote.product.related

data class GetProductListingRelatedRequest(
    val productId: String? = null
)
