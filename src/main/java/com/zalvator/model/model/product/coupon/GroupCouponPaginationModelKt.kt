/*
 * Converts a pagination response into the domain model by serializing it to JSON with Gson and
 * reading it back.
 */
package com.zalvator.model.model.product.coupon

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse

fun GetProductCouponResponse.GroupCouponPagination.mapToDomain(): GroupCouponPaginationModel {
    return Gson().fromJson(
        Gson().toJson(this),
        GroupCouponPaginationModel::class.java
    )
}
