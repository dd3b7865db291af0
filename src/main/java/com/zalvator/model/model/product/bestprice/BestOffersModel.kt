/*
 * Wraps an optional coupon and reports whether it carries a non-empty code.
 */
package com.zalvator.model.model.product.bestprice

data class BestOffersModel(val coupon: CouponModel? = null) {
    fun isHasCoupon(): Boolean {
        val code = coupon?.code
        return !code.isNullOrEmpty()
    }
}
