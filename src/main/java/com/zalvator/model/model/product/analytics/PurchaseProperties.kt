/*
 * Builds the purchase-event parameters from a quotation, its summary and a payment type, with the
 * currency fixed to THB. The item list is mapped once, when mapToProperties runs, and the returned
 * lambda captures it. The lambda reads the value, coupon and discount from the summary each time
 * it is applied.
 */
package com.zalvator.model.model.product.analytics

import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.model.model.checkout.mapToFireBase

data class PurchaseProperties(
    private val quotationModel: QuotationModel?,
    private val quotationSummaryModel: QuotationSummaryModel?,
    private val paymentType: String?,
) : FirebaseEventProperties {
    override fun mapToProperties(): (ParametersBuilder) -> Unit {
        // Any null link in the chain gives a null list, which goes through toDefaultValue before
        // toTypedArray.
        val itemList = quotationModel?.quotation?.mapToFireBase().toDefaultValue()
        return { parametersBuilder ->
            parametersBuilder.run {
                param("currency", "THB")
                param("value", quotationSummaryModel?.priceSummary?.totalPriceAfterDiscount.toDefaultValue())
                // Only the first coupon's code is sent, and any further coupons are dropped.
                param("coupon", quotationSummaryModel?.coupons?.firstOrNull()?.couponCode.toDefaultValue())
                param("payment_type", paymentType.toDefaultValue())
                param("zalvator_discount", quotationSummaryModel?.priceSummary?.totalPlatformDiscount.toDefaultValue())
                param("items", itemList.toTypedArray())
            }
        }
    }
}
