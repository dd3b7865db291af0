package com.zalvator.data.data.remote.loyalty

/**
 * Remote response model for expiring loyalty points.
 *
 * @property point Number of expiring points.
 * @property expiryDate Expiry date.
 */
data class LoyaltyExpiringPointResponse(
    val point: Int? = null,
    val expiryDate: String? = null
)
