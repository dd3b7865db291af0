package com.zalvator.model.model.checkout

/**
 * invalidProducts defaults to empty but is nullable; handle both null and empty.
 */
data class QuotationModel(
    val quotationSignature: String? = null,
    val quotationData: String? = null,
    val quotation: QuotationDataModel? = null,
    val invalidProducts: List<InvalidProduct>? = emptyList(),
    val analytics: AnalyticsModel? = null
)
