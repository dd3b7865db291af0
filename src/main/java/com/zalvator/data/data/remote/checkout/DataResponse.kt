/*
 * Gson model holding a signed quotation with its parsed quotation details and any rejected
 * products.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("quotationSignature") val quotationSignature: String? = null,
    @SerializedName("quotationData") val quotationData: String? = null,
    @SerializedName("quotation") val quotation: QuotationDataResponse? = null,
    @SerializedName("invalidProducts") val invalidProducts: List<InvalidProductsResponse> = emptyList()
)
