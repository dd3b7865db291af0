/*
 * Holds a mutable, nullable quotation and its summary, both defaulting to null.
 */
package com.zalvator.data.data.remote.checkout

data class TempQuotationRequest(
    var quotation : QuotationRequest? = null,
    var quotationSummary : QuotationSummaryRequest? = null
)
