/*
 * Maps the remote user-coupon response onto a model with a coupon list and count.
 */
package com.zalvator.model.model.product.coupon

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.coupon.GetUserCouponResponse

data class GetUserCouponModel (
    val items: List<CouponModel>? = null,
    val count: Int? = null
)

fun GetUserCouponResponse.mapToDomain(): GetUserCouponModel? {
    /**
     * Converts by a Gson JSON round trip, so only matching property names carry values.
     */
    return Gson().fromJson(Gson().toJson(this), GetUserCouponModel::class.java)
}
