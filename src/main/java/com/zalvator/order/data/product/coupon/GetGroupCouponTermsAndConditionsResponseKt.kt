/*
 * Converts a terms-and-conditions response into its domain model through a Gson JSON round trip.
 */
package com.zalvator.order.data.product.coupon

import com.google.gson.Gson
import com.zalvator.order.model.gateway.coupon.GroupCouponTermsAndConditionsModel

fun GetGroupCouponTermsAndConditionsResponse.mapToDomain(): GroupCouponTermsAndConditionsModel {
    return this.run {
        Gson().run {
            // Values carry over only where the serialized names match.
            fromJson(Gson().toJson(this@mapToDomain), GroupCouponTermsAndConditionsModel::class.java)
        }
    }
}
