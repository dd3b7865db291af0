/*
 * Builds the Firebase parameters for a begin-checkout event from a quotation, its summary and an
 * optional payment type. The item bundles are computed once, when mapToProperties is called. The
 * returned builder lambda then adds them along with the other fields when the caller applies it.
 */
package com.zalvator.model.model.product.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.model.model.checkout.mapToBundle
import com.zalvator.model.model.checkout.mapToFireBase
import com.zalvator.model.model.checkout.mapToProduct

data class BeginCheckoutProperties(
    private val quotationModel: QuotationModel?,
    private val quotationSummaryModel: QuotationSummaryModel?,
    private val paymentType: String?
) : FirebaseEventProperties {
    override fun mapToProperties(): ParametersBuilder.() -> Unit {
        val invalidItems = quotationModel?.invalidProducts?.map {
            it.mapToProduct().mapToBundle()
        }
        // Valid quotation items come first, then invalid ones; each part falls back through
        // toDefaultValue when the quotation is absent.
        val items = quotationModel?.quotation?.mapToFireBase().toDefaultValue() +
                invalidItems.toDefaultValue()

        return {
            param(FirebaseAnalytics.Param.CURRENCY, "THB")
            param(
                FirebaseAnalytics.Param.VALUE,
                quotationSummaryModel?.priceSummary?.totalPriceAfterDiscount.toDefaultValue()
            )
            // Only the first coupon code is reported.
            param(
                FirebaseAnalytics.Param.COUPON,
                quotationSummaryModel?.coupons?.firstOrNull()?.couponCode.toDefaultValue()
            )

            // When null, the payment type is left out rather than defaulted.
            paymentType?.let { param(FirebaseAnalytics.Param.PAYMENT_TYPE, it) }

            param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
        }
    }
}
