/*
 * Carries the optional product ID used to fetch viewed-together products.
 */
package com.zalvator.data.data.remote.product.viewed_together

data class GetViewedTogetherRequest(
    val productId: String? = null,
)
