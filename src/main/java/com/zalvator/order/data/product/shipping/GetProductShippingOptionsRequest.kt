/*
 * Bundles a product id, quantity, sub-district code and postal code; none may be null.
 */
package com.zalvator.order.data.product.shipping

data class GetProductShippingOptionsRequest(
    val productId: String,
    val quantity: Int,
    val subDistrictCode: String,
    val postalCode: String
)
