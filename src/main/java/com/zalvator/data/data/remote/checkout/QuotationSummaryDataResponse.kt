/*
 * Gson-mapped quotation summary holding signature, quotation data, coupons, points discount and
 * price summary, all nullable.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

/**
 * The JSON key zalvatorPoint is read into zalvaTorDiscountPointData.
 */
data class QuotationSummaryDataResponse(
    @SerializedName("quotationSignature") val quotationSignature: String? = null,
    @SerializedName("quotationData") val quotationData: String? = null,
    @SerializedName("coupons") val coupons: List<CouponResponse>? = null,
    @SerializedName("zalvatorPoint") val zalvaTorDiscountPointData: ZalvaTorPointResponse? = null,
    @SerializedName("priceSummary") val priceSummary: PriceSummaryResponse? = null
)
