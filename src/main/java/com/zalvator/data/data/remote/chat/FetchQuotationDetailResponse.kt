/*
 * Gson model of a quotation-detail reply, pairing optional metadata with a data payload.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class FetchQuotationDetailResponse(
    @SerializedName("meta")
    val meta: MetaResponse? = null,
    @SerializedName("data")
    val data: DataResponse? = null
)
