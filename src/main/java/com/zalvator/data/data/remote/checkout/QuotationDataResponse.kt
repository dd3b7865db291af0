/*
 * Carries a quotation read by Gson. If the sellers key is absent, the list stays empty rather than
 * null.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class QuotationDataResponse(
    @SerializedName("quotationId")
    val quotationId: String? = null,
    @SerializedName("defaultAddressId")
    val defaultAddressId: Int? = null,
    @SerializedName("sellers")
    val sellers : List<SellersResponse> = emptyList()
)
