/*
 * Holds one optional coupon code; isHasCoupon treats null and empty alike as no coupon.
 */
package com.zalvator.model.model.product.bestprice

data class CouponModel(val code: String? = null)
