/*
 * Converts a reward response into LoyaltyRewardItemModel by passing each field across unchanged,
 * so any null in the response stays null.
 */
@file:JvmName("LoyaltyRewardItemModelKt")

package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyRewardItemResponse

fun LoyaltyRewardItemResponse.mapToDomain(): LoyaltyRewardItemModel {
    return LoyaltyRewardItemModel(
        id = this.id,
        logoUrl = this.logoUrl,
        bannerUrl = this.bannerUrl,
        title = this.title,
        description = this.description,
        redeemPoint = this.redeemPoint,
    )
}
