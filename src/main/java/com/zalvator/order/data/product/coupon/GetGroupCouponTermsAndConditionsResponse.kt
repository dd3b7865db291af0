/*
 * Holds an optional object id and image URL for a coupon group.
 */
package com.zalvator.order.data.product.coupon

data class GetGroupCouponTermsAndConditionsResponse(
    val objectId: String? = null,
    val imageUrl: String? = null
)
