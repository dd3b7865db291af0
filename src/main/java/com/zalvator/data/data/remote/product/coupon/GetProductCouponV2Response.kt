/*
 * Models coupons in two sections, global and seller, each with a count and a list of groups that
 * hold their own count and coupons. Every field defaults to null when absent.
 */
package com.zalvator.data.data.remote.product.coupon

data class GetProductCouponV2Response(
    val global: GroupCouponPagination? = null,
    val seller: GroupCouponPagination? = null
) {

    data class GroupCouponPagination(val count: Int? = null, val items: List<GroupCoupon>? = null)

    data class GroupCoupon(
        val count: Int? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val objectId: String? = null,
        val promotionUrl: String? = null,
        val coupons: List<Coupon>? = null
    )

    /**
     * Only imageUrl and sellerName are var, so they can be reassigned on an existing Coupon.
     */
    data class Coupon(
        val couponCode: String? = null,
        val condition: String? = null,
        val description: String? = null,
        val endedAt: String? = null,
        val objectId: String? = null,
        val startedAt: String? = null,
        var imageUrl: String? = null,
        var sellerName: String? = null,
        val title: String? = null
    )
}
