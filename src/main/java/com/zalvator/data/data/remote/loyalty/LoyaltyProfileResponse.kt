/*
 * Carries a loyalty profile: balances, pending and expiring points, current and next tier details,
 * yearly order value and update time.
 */
package com.zalvator.data.data.remote.loyalty

/**
 * Every field is optional and defaults to null, except isReachCurrentTier, which defaults to true.
 */
data class LoyaltyProfileResponse(
    val id: String? = null,
    val displayName: String? = null,
    val pointBalance: Double? = null,
    val isReachCurrentTier: Boolean = true,
    val currentTierDetail: LoyaltyTierResponse? = null,
    val nextTierDetail: LoyaltyTierResponse? = null,
    val pendingPoint: Double? = null,
    val lastUpdate: String? = null,
    val pointsToBeExpired: LoyaltyExpiringPointResponse? = null,
    val currentYearOrderValue: Double? = null,
    val pointToBath: String? = null
)
