/*
 * Groups the foo value with the list of AdButlerItemRequest entries it carries.
 */
package com.zalvator.data.data.remote.product.adsbutler

data class AdButlerParameterRequest(
  val foo: String,
  val items: List<AdButlerItemRequest>
)
