/*
 * Wraps an optional coupon that defaults to null, so it can be built without arguments.
 */
package com.zalvator.data.data.remote.product.best_price

data class BestOffersResponse(
  val coupon: CouponResponse? = null,
)
