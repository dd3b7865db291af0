/*
 * Seller discount with the same two nullable fields as the platform discount.
 */
package com.zalvator.data.data.remote.product.best_price

data class SellerDiscountResponse(
    val totalDiscountPercentage: Double? = null,
    val totalDiscountAmount: Double? = null,
)
