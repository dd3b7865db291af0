/*
 * Holds an optional coupon. isHasCoupon is false when the coupon or its code is null, or when the
 * code is empty.
 */
package com.zalvator.model.model.product.best_price

data class BestOffersModel(
    val coupon: CouponModel? = null
) {

    fun isHasCoupon(): Boolean {
        return coupon?.code.isNullOrEmpty().not()
    }

}
