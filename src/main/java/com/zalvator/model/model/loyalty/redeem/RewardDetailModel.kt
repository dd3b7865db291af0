/*
 * Holds the detail of a loyalty reward for the redeem flow and builds it from the remote
 * reward-detail response. The mapper copies the response field by field into the model, with
 * nothing derived or checked along the way.
 */
package com.zalvator.model.model.loyalty.redeem

import com.zalvator.data.data.remote.loyalty.LoyaltyRewardDetailResponse

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values, and absent data stays null rather than getting a placeholder.
 */
data class RewardDetailModel(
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
    val requiredPoint: Double? = null,
)

/**
 * Passes each response property to the like-named model parameter unchanged, so a null in the
 * response stays null in the model and numbers keep their exact values.
 */
fun LoyaltyRewardDetailResponse.mapToDomain(): RewardDetailModel {
    return RewardDetailModel(
        rewardId = rewardId,
        rewardTitle = rewardTitle,
        itemSubtitle = itemSubtitle,
        itemDescription = itemDescription,
        termCondition = termCondition,
        redeemPoint = redeemPoint,
        bannerUrl = bannerUrl,
        logoUrl = logoUrl,
        endDate = endDate,
        isAvailable = isAvailable,
        isSufficientPoint = isSufficientPoint,
        balancePoint = balancePoint,
        requiredPoint = requiredPoint
    )
}
