/*
 * Holds the global and seller coupon groups as a Parcelable model, built from the remote coupon
 * response.
 */
package com.zalvator.model.model.product.coupon

import android.os.Parcelable

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponTypeModel(
    val global: GroupCouponPaginationModel? = null,
    val seller: GroupCouponPaginationModel? = null,
) : Parcelable

fun GetProductCouponResponse.mapToDomain(): CouponTypeModel {
    // Gson writes the response to JSON and parses it back, so properties carry over by matching
    // JSON names.
    return Gson().fromJson(Gson().toJson(this), CouponTypeModel::class.java)
}
