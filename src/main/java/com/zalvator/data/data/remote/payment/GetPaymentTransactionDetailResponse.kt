/*
 * Describes the JSON body of a payment transaction detail reply as nested data classes that Gson
 * fills by reflection. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves that property null and callers must null-check each one. Only `metaData` carries
 * `@SerializedName`, binding it to the lowercase JSON key "metadata"; every other property must
 * match its JSON key by name exactly, so renaming one breaks its mapping.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

/**
 * Money values are `Double` and timestamps stay raw `String`s, so any parsing or rounding happens
 * in the caller.
 */
data class GetPaymentTransactionDetailResponse(
    val transactionId: String? = null,
    val status: String? = null,
    val customerRefNo: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val paymentType: String? = null,
    val ippTerm: Int? = null,

    val failureCode: String? = null,
    val failureMessage: String? = null,

    val remainingAmount: Double? = null,
    val refundData: List<RefundDataResponse>? = null,
    val cardInfo: CardInfoResponse? = null,

    @SerializedName("metadata")
    val metaData: MetaDataResponse? = null,

    val paidAt: String? = null,
    val expiresAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val paymentDetail: String? = null
) {
    /**
     * Holds the object found under the "metadata" key.
     */
    data class MetaDataResponse(
        val checkoutSummary : CheckoutSummaryResponse? = null
    ) {
        /**
         * Holds checkout totals as independent nullable numbers; nothing here checks that they add
         * up.
         */
        data class CheckoutSummaryResponse(
            val grandTotal: Double? = null,
            val grandTotalDiscount: Double? = null,
            val totalDiscount: Double? = null,
            val totalZalvatorPointDiscount: Double? = null,
            val totalPartnerCouponDiscount: Double? = null,
            val totalPlatformDiscount: Double? = null,
            val totalPlatformShippingDiscount: Double? = null,
            val totalPrice: Double? = null,
            val totalPriceAfterDiscount: Double? = null,
            val totalSellerShippingDiscount: Double? = null,
            val totalShippingFee: Double? = null,
            val totalShippingFeeAfterDiscount: Double? = null,
            val totalShopCouponDiscount: Double? = null,
            val totalVoucherDiscount: Double? = null
        )
    }

    /**
     * One element of `refundData`, which may itself be null or empty.
     */
    data class RefundDataResponse(
        val refundId: String? = null,
        val amount: Double? = null,
        val createdAt: String? = null
    )

    /**
     * Card details are kept as plain strings, unvalidated.
     */
    data class CardInfoResponse(
        val cardId: String? = null,
        val alias: String? = null,
        val bankCode: String? = null,
        val financing: String? = null,
        val cardTier: String? = null,
        val cardType: String? = null
    )
}
