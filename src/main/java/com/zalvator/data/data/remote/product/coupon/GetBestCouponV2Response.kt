/*
 * Gson model of a best-coupon reply: meta carries an applied count, and data carries a price
 * summary plus coupon groups, each group holding its items.
 */
package com.zalvator.data.data.remote.product.coupon

import com.google.gson.annotations.SerializedName

data class GetBestCouponV2Response(
    @SerializedName("meta") val meta: MetaResponse? = null,
    @SerializedName("data") val data: DataResponse? = null,
) {
    data class DataResponse(
        @SerializedName("summary") val summary: SummaryResponse? = null,
        @SerializedName("coupons") val coupons: List<CouponsResponse>? = null,
    )

    /**
     * Totals are whole Int amounts, so a fractional JSON number here would fail to parse.
     */
    data class SummaryResponse(
        @SerializedName("totalDiscount") val totalDiscount: Int? = null,
        @SerializedName("grandTotal") val grandTotal: Int? = null,
    )

    /**
     * totalAppliedCount is null when the meta object or its key is absent.
     */
    data class MetaResponse(
        @SerializedName("totalAppliedCount") val totalAppliedCount: Int? = null,
    )

    /**
     * Groups coupon items under one key, with limitApplies carried as sent.
     */
    data class CouponsResponse(
        @SerializedName("key") val key: String? = null,
        @SerializedName("limitApplies") val limitApplies: Int? = null,
        @SerializedName("items") val items: List<ItemsResponse>? = null,
    ) {
        /**
         * startedAt and endedAt are kept as raw strings rather than dates, and selected may be
         * null as well as true or false.
         */
        data class ItemsResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("couponCode") val couponCode: String? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("imageUrl") val imageUrl: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("condition") val condition: String? = null,
            @SerializedName("selected") val selected: Boolean? = null,
            @SerializedName("startedAt") val startedAt: String? = null,
            @SerializedName("endedAt") val endedAt: String? = null,
        )
    }
}
