/*
 * Converts the remote response into the model through a Gson JSON round trip, so fields match by
 * their JSON names.
 */
@file:JvmName("ValidateCouponModelKt")

package com.zalvator.model.model.product.coupon

import com.google.gson.Gson
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponResponse

fun ValidateCouponResponse.mapToDomain(): ValidateCouponModel {
    return Gson().fromJson(Gson().toJson(this), ValidateCouponModel::class.java)
}
