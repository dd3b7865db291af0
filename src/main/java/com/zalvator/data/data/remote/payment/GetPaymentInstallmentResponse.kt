/*
 * Wraps an optional installment promotion under the ipp key, with its minimum order value,
 * interest rate and timing kept as nullable JSON values.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

data class GetPaymentInstallmentResponse(
    @SerializedName("ipp")
    val ipp: InstallmentPromotion?
) {
    data class InstallmentPromotion(
        @SerializedName("promotionId")
        val promotionId: String? = null,
        @SerializedName("minimumOrderValue")
        val minimumOrderValue: Double? = null,
        @SerializedName("interestRate")
        val interestRate: Double? = null,
        @SerializedName("startDate")
        val startDate: String? = null,
        @SerializedName("endTime")
        val endTime: Long? = null,
        @SerializedName("createdBy")
        val createdBy: String? = null
    )
}
