/*
 * Models a nested coupon result with two optional paginations, global and seller, each holding
 * groups that in turn hold coupons. Every field is nullable with a null default, so a missing
 * field gives null rather than failing construction. @Keep marks each class so code shrinking
 * keeps these classes and their members.
 */
package com.zalvator.data.data.remote.product.coupon

import androidx.annotation.Keep

@Keep
data class GetProductCouponResponse(val global: GroupCouponPagination? = null, val seller: GroupCouponPagination? = null){
    override fun toString() = "GetProductCouponResponse(global=${global}, seller=${seller})"

    /**
     * imageUrl and sellerName are var, so they can be changed after construction, unlike the other
     * fields; startedAt and endedAt stay plain strings with no parsing here.
     */
    @Keep
    data class Coupon(val couponCode: String? = null,
                             val condition: String? = null,
                             val description: String? = null,
                             val endedAt: String? = null,
                             val objectId: String? = null,
                             val startedAt: String? = null,
                             var imageUrl: String? = null,
                             var sellerName: String? = null,
                             val title: String? = null){
        override fun toString() = "Coupon(couponCode=${couponCode}, condition=${condition}, description=${description}, endedAt=${endedAt}, objectId=${objectId}, startedAt=${startedAt}, imageUrl=${imageUrl}, sellerName=${sellerName}, title=${title})"
    }

    @Keep
    data class GroupCoupon(val count: Int? = null,
                                  val imageUrl: String? = null,
                                  val title: String? = null,
                                  val objectId: String? = null,
                                  val promotionUrl: String? = null,
                                  val coupons: List<Coupon>? = null){
        override fun toString() = "GroupCoupon(count=${count}, imageUrl=${imageUrl}, title=${title}, objectId=${objectId}, promotionUrl=${promotionUrl}, coupons=${coupons})"
    }

    /**
     * count is stored apart from items and is never checked against the list's size.
     */
    @Keep
    data class GroupCouponPagination(val count: Int? = null, val items: List<GroupCoupon>? = null){
        override fun toString() = "GroupCouponPagination(count=${count}, items=${items})"
    }
}
