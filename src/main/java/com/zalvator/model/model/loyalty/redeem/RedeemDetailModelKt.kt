/*
 * Converts a loyalty redeem-detail response into the parcelable model by copying each model field
 * from the response property of the same name; JvmName fixes the class name that Java callers see
 * as RedeemDetailModelKt.
 */
@file:JvmName("RedeemDetailModelKt")

package com.zalvator.model.model.loyalty.redeem

import com.zalvator.data.data.remote.loyalty.LoyaltyRedeemDetailResponse

/**
 * Values are copied unchanged, so nulls in the response stay null in the model.
 */
fun LoyaltyRedeemDetailResponse.mapToDomain(): RedeemDetailModel =
    RedeemDetailModel(
        rewardId = this.rewardId,
        codeId = this.codeId,
        rewardTitle = this.rewardTitle,
        itemSubtitle = this.itemSubtitle,
        bannerUrl = this.bannerUrl,
        logoUrl = this.logoUrl,
        rewardCode = this.rewardCode,
        expiredDate = this.expiredDate,
        isCodeDisplayed = this.isCodeDisplayed,
        isQrDisplayed = this.isQrDisplayed,
        isBarcodeDisplayed = this.isBarcodeDisplayed
    )
