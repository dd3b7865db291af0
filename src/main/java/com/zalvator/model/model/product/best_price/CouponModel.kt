/*
 * Holds one optional coupon code, which defaults to null.
 */
package com.zalvator.model.model.product.best_price

data class CouponModel(
    val code: String? = null
)
