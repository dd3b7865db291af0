/*
 * Gson-mapped quotation reply with optional data and analytics blocks, each null when absent.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class QuotationResponse(
    @SerializedName("data") val data: DataResponse? = null,
    @SerializedName("analytics") val analytics: Analytics? = null
)
