/*
 * Describes a redeemed reward: its ids, titles, code, image URLs, expiry, and flags for showing
 * the code as text, QR or barcode.
 */
package com.zalvator.data.data.remote.loyalty

/**
 * Every field, flags included, is nullable and defaults to null.
 */
data class LoyaltyRedeemDetailResponse(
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
    val isBarcodeDisplayed: Boolean? = null,
)
