/*
 * Mixes nullable strings, a string-to-string map and two integers, and every field defaults to
 * null.
 */
package com.zalvator.order.model.config

data class PortalSettings (
    val staticContentHost: String? = null,
    val iPPPromotionalPeriod: String?  = null,
    val translations: Map<String, String>?  = null,
    val cheapestPriceMinThreshold: Int? = null,
    val cheapestPriceShowPeriod: Int?  = null
)
