/*
 * Bundles the product, quantity and destination codes for a shipping-options lookup.
 */
package com.zalvator.data.data.remote.product.shipping

data class GetProductShippingOptionsRequest(
    val productId: String,
    val quantity: Long,
    val subDistrictCode: String,
    val postalCode: String,
)
