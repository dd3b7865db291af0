/*
 * Gson response wrapper whose nullable data field holds the quotation summary.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class QuotationSummaryResponse(
    @SerializedName("data")
    val data: QuotationSummaryDataResponse? = null
)
