/*
 * Domain model for a seller tag's icon URL, key and name, all optional.
 */
package com.zalvator.model.model.product.unified

data class SellerTags(
  val iconUrl: String? = null,
  val key: String? = null,
  val name: String? = null,
)
