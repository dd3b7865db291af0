/*
 * Describes one item by identifier, price, discount, quantity and seller id.
 */
package com.zalvator.data.data.remote.product.adsbutler

data class AdButlerItemRequest(
  val identifier: String,
  val price: Double,
  val discount: Double,
  val quantity: Int,
  val seller_id: String
)
