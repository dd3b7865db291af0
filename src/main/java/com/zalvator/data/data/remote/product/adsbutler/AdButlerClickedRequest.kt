/*
 * Pairs an event name with its parameters, which are carried as an AdButlerParameterRequest.
 */
package com.zalvator.data.data.remote.product.adsbutler

data class AdButlerClickedRequest(
  val event: String,
  val parameters: AdButlerParameterRequest
)
