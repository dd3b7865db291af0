/*
 * Models a product coupon response as two optional paginated groupings, global and seller, each
 * holding coupon groups that in turn hold coupons.
 */
package com.zalvator.order.data.product.coupon

data class GetProductCouponResponse(
    val global : GroupCouponPagination? = null,
    val seller : GroupCouponPagination? = null
) {
    /**
     * Nothing ties count to the size of items.
     */
    data class GroupCouponPagination(
        val count : Int? = null,
        val items : List<GroupCoupon>? = null
    ) {
        data class GroupCoupon(
            val count : Int? = null,
            val imageUrl : String? = null,
            val title : String? = null,
            val objectId : String? = null,
            val coupons : List<Coupon>? = null
        ) {
            /**
             * imageUrl and sellerName are var, so they can be set after parsing; the other fields
             * stay fixed.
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
    }
}
