/*
 * Event names in af_ snake_case style; REMOVE_FROM_CART alone lacks the af_ prefix, so it is not
 * one of the af_ names.
 */
package com.zalvator.model.constant.analytics

object AppsFlyerEventName {

  const val AF_CONTENT_VIEW = "af_content_view"

  const val AF_ADD_TO_CART = "af_add_to_cart"

  const val AF_INITIATED_CHECKOUT = "af_initiated_checkout"

  const val AF_ADD_PAYMENT_INFO = "af_add_payment_info"

  const val AF_PURCHASE = "af_purchase"

  const val REMOVE_FROM_CART = "remove_from_cart"

}
