/*
 * Holds one reward's detail, as returned by getRewardDetail. Every field is nullable and defaults
 * to null, so a JSON key that is missing comes out as null.
 */
package com.zalvator.data.data.remote.loyalty

/**
 * Unlike the list item, this class has no SerializedName annotations, so the JSON keys must match
 * these property names exactly.
 */
data class LoyaltyRewardDetailResponse(
    val rewardId: String? = null,
    val rewardTitle: String? = null,
    val itemSubtitle: String? = null,
    val itemDescription: String? = null,
    val termCondition: String? = null,
    val redeemPoint: Double? = null,
    val bannerUrl: String? = null,
    val logoUrl: String? = null,
    val endDate: String? = null,
    val isAvailable: Boolean? = null,
    val isSufficientPoint: Boolean? = null,
    val balancePoint: Double? = null,
    val requiredPoint: Double? = null
)
