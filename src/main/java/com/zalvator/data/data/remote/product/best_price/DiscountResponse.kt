/*
 * Describes a discount as a total amount, a per-unit percentage, and seller and platform parts,
 * each nullable and null by default.
 */
package com.zalvator.data.data.remote.product.best_price

data class DiscountResponse(
  val totalDiscountAmount: Double? = null,
  val totalDiscountPercentagePerUnit: Double? = null,
  val sellerDiscount: SellerDiscountResponse? = null,
  val platformDiscount: PlatformDiscountResponse? = null
)
