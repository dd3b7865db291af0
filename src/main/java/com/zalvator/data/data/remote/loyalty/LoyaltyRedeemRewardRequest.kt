/*
 * Carries the reward to redeem as a non-null Int id.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyRedeemRewardRequest(
    val rewardId: Int
)
