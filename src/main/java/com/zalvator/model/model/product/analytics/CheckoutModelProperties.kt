/*
 * Turns a checkout into analytics parameters. mapToProperties hands back a lambda that captures
 * this instance, and the private companion's fillParameters writes into whatever ParametersBuilder
 * that lambda later receives. Optional values such as order number, coupon, discounts and payment
 * type are added only when present. Currency and value are always written.
 */
package com.zalvator.model.model.product.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.payment.PaymentProvider
import com.zalvator.model.model.payment.getPaymentMethod
import com.zalvator.model.model.product.coupon.CouponModel

/**
 * Inside fillParameters, it.it is this CheckoutModel, while each nested let block rebinds it to
 * the unwrapped value.
 */
data class CheckoutModelProperties(
    private val it: CheckoutModel,
    private val couponModel: CouponModel?,
    private val paymentProvider: PaymentProvider? = null,
    private val orderNo: String? = null
): FirebaseEventProperties {

    /**
     * Returns a mapper function to map properties to a [ParametersBuilder].
     *
     * @return A mapper function.
     */
    override fun mapToProperties(): (ParametersBuilder) -> Unit = { builder -> fillParameters(this, builder) }

    private companion object {

        /**
         * Fills in the parameters based on the currentState for the given [ParametersBuilder].
         *
         * @param it The [CheckoutModelProperties] instance containing relevant information.
         * @param builder The ParametersBuilder to which the parameters will be added.
         */
        private fun fillParameters(
            it: CheckoutModelProperties,
            builder: ParametersBuilder
        ) = with(builder) {
            it.orderNo?.let { param(FirebaseAnalytics.Param.TRANSACTION_ID, it) }
            // Currency is fixed to THB, whatever the checkout holds.
            param(FirebaseAnalytics.Param.CURRENCY, "THB")
            param(FirebaseAnalytics.Param.VALUE, it.it.totalPrice.toDefaultValue())
            it.couponModel?.couponCode?.let { param(FirebaseAnalytics.Param.COUPON, it) }
            it.it.couponDiscount?.let { param("zalvator_discount", it) }
            it.it.shopDiscount?.let { param("shop_discount", it) }
            it.paymentProvider?.getPaymentMethod()?.let { param("payment_type", it) }

            // Items from all shipments are merged into one list. A shipment with null items is
            // dropped by mapNotNull, and only items whose stock after toDefaultValue is above zero
            // are kept. If shipments is null, no ITEMS parameter is written. If every item is
            // filtered out, an empty array is still written.
            it.it.shipments?.mapNotNull { shipment ->
                shipment.items?.filter { item ->
                    item.stock.toDefaultValue() > 0
                }?.map { item ->
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, item.productId)
                        putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
                        // Each item takes its own shipment's title as brand, so items from two
                        // shipments can carry different brands.
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, shipment.title)
                        item.price?.let { putDouble(FirebaseAnalytics.Param.PRICE, it) }
                        item.quantity?.let { putInt(FirebaseAnalytics.Param.QUANTITY, it) }
                    }
                }
            }?.flatten()?.let { param(FirebaseAnalytics.Param.ITEMS, it.toTypedArray()) }
            it.it.totalShippingDiscount?.let { param(FirebaseAnalytics.Param.SHIPPING, it) }
        }
    }
}
