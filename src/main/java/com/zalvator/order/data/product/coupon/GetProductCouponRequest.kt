/*
 * Carries an optional product id for a product coupon request.
 */
package com.zalvator.order.data.product.coupon

data class GetProductCouponRequest(
    val productId: String? = null
)
