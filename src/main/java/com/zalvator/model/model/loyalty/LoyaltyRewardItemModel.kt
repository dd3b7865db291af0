/*
 * Holds one loyalty reward's display fields and its redeem-point cost, all nullable and defaulting
 * to null.
 */
package com.zalvator.model.model.loyalty

data class LoyaltyRewardItemModel(
    val id: String? = null,
    val logoUrl: String? = null,
    val bannerUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val redeemPoint: Int? = null,
)
