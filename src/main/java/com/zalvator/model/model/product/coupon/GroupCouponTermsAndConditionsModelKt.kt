/*
 * Copies a terms response into the domain model through a Gson JSON round trip; only fields whose
 * JSON keys match the model's names carry over.
 */
package com.zalvator.model.model.product.coupon

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.coupon.GetGroupCouponTermsAndConditionsResponse

fun GetGroupCouponTermsAndConditionsResponse.mapToDomain(): GroupCouponTermsAndConditionsModel {
    return Gson().fromJson(
        Gson().toJson(this),
        GroupCouponTermsAndConditionsModel::class.java
    )
}
