/*
 * Holds an optional product id, defaulting to null, for a specification lookup.
 */
package com.zalvator.order.data.product.specification

data class GetProductSpecificationRequest(
    val productId: String? = null
)
