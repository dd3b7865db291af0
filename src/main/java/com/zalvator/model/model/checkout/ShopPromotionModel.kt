/*
 * Holds an optional shop discount and coupon count, each defaulting to null.
 */
package com.zalvator.model.model.checkout

data class ShopPromotionModel(
    val discount: Double? = null,
    val couponCount: Int? = null
)
