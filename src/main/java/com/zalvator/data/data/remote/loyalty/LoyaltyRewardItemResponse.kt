/*
 * Maps one entry of the reward list, with SerializedName renaming rewardId to id, rewardTitle to
 * title and itemSubtitle to description.
 */
package com.zalvator.data.data.remote.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyRewardItemResponse(
    @SerializedName("rewardId")
    val id: String? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("bannerUrl")
    val bannerUrl: String? = null,
    @SerializedName("rewardTitle")
    val title: String? = null,
    @SerializedName("itemSubtitle")
    val description: String? = null,
    @SerializedName("redeemPoint")
    val redeemPoint: Int? = null
)
