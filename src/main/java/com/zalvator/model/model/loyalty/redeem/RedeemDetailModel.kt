/*
 * Carries a redeemed reward's details, including flags for showing its code, QR code or barcode,
 * as a Parcelable value.
 */
package com.zalvator.model.model.loyalty.redeem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable with null defaults, so partial data still builds.
 */
@Parcelize
data class RedeemDetailModel(
    val rewardId: String? = null,
    val codeId: String? = null,
    val rewardTitle: String? = null,
    val itemSubtitle: String? = null,
    val rewardCode: String? = null,
    val bannerUrl: String? = null,
    val logoUrl: String? = null,
    val expiredDate: String? = null,
    val isCodeDisplayed: Boolean? = null,
    val isQrDisplayed: Boolean? = null,
    val isBarcodeDisplayed: Boolean? = null
): Parcelable
