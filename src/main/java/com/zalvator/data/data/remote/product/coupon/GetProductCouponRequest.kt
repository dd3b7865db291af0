/*
 * Wraps one nullable productId, null by default, for a coupon request.
 */
package com.zalvator.data.data.remote.product.coupon

data class GetProductCouponRequest(val productId: String? = null){
    override fun toString() = "GetProductCouponRequest(productId=${productId})"
}
