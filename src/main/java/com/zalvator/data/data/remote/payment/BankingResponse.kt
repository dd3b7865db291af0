/*
 * Holds one bank entry read from JSON, such as its payment detail, app name, Thai and English bank
 * names and icon path, each nullable and mapped by its SerializedName key.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

data class BankingResponse (
    @SerializedName("paymentDetail")
    val paymentDetail: String? = null,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("bankNameTh")
    val bankNameTh: String? = null,
    @SerializedName("bankNameEn")
    val bankNameEn: String? = null,
    @SerializedName("appIconPath")
    val appIconPath: String? = null
)
