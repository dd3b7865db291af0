/*
 * Asks for the best price of one product at the given quantity.
 */
package com.zalvator.data.data.remote.product.best_price

data class GetBestPriceRequest(
  val productId: String,
  val quantity: Int
)
