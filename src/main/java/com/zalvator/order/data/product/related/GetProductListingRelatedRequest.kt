/*
 * Holds one optional product id for a related-listing request; it defaults to null.
 */
package com.zalvator.order.data.product.related

data class GetProductListingRelatedRequest(
    val productId: String? = null
)
