/*
 * Carries a nullable objectId and imageUrl, each null when not supplied, printed by toString.
 */
package com.zalvator.data.data.remote.product.coupon

data class GetGroupCouponTermsAndConditionsResponse(val objectId: String? = null, val imageUrl: String? = null){
    override fun toString() = "GetGroupCouponTermsAndConditionsResponse(objectId=${objectId}, imageUrl=${imageUrl})"
}
