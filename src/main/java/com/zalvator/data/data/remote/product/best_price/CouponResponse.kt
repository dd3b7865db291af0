/*
 * Holds an optional coupon code that defaults to null and is nested inside BestOffersResponse.
 */
package com.zalvator.data.data.remote.product.best_price

data class CouponResponse(
  val code: String? = null
)
