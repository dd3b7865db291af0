/*
 * Holds an optional point count and expiry date, both null by default.
 */
package com.zalvator.model.model.loyalty

data class LoyaltyExpiringPointModel(
    val point: Int? = null,
    val expiryDate: String? = null
)
