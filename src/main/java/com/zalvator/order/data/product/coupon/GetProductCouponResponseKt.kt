/*
 * Maps a product coupon response to CouponTypeModel by writing it to JSON and reading it back with
 * Gson.
 */
package com.zalvator.order.data.product.coupon

import com.google.gson.Gson
import com.zalvator.order.model.gateway.coupon.CouponTypeModel

fun GetProductCouponResponse.mapToDomain(): CouponTypeModel {
    return this.run {
        Gson().run {
            fromJson(Gson().toJson(this@mapToDomain), CouponTypeModel::class.java)
        }
    }
}
