/*
 * Holds an optional product id, null by default, for viewed-together queries.
 */
package com.zalvator.order.data.product.viewed_together

data class GetViewedTogetherRequest(
    val productId: String? = null
)
