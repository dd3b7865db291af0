/*
 * Holds what is passed on after a successful payment: the order number, seller IDs, product
 * analytics entries, transaction detail, payment channel, and whether the payment was a retry. No
 * field has a default, so every value must be supplied.
 */
package com.zalvator.model.model.checkout.args

import android.os.Parcelable
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSuccessArgs(
    val orderNo: String,
    val sellerIds: List<String>,
    val products: List<ProductAnalyticsRequest>,
    val paymentTransactionDetailModel: PaymentTransactionDetailModel,
    val isRetryPayment: Boolean,
    val paymentMethod: PaymentMethodChannel,
): Parcelable
