/*
 * Holds one checkout quotation result: a signature and data string, coupons, point details and a
 * price summary. Every property is nullable and defaults to null.
 */
package com.zalvator.model.model.checkout

data class QuotationSummaryModel(
    val quotationSignature: String? = null,
    val quotationData: String? = null,
    val coupons: List<CheckOutCouponModel>? = null,
    val zalvaTorPointModel: ZalvaTorPointModel? = null,
    val priceSummary: PriceSummaryModel? = null,
) {

    /**
     * Prints every property in declaration order, in the same shape as the generated data-class
     * string.
     */
    override fun toString(): String {
        return "QuotationSummaryModel(" +
            "quotationSignature=$quotationSignature, " +
            "quotationData=$quotationData, " +
            "coupons=$coupons, " +
            "zalvaTorPointModel=$zalvaTorPointModel, " +
            "priceSummary=$priceSummary" +
            ")"
    }
}
