/*
 * Bundles what a payment-method step needs into one Parcelable argument, with every field optional
 * and null by default. The extension function builds it from an existing order's payment
 * transaction: it copies the transaction's payment fields into a recent-method entry and its
 * payment type into a channel model.
 */
package com.zalvator.model.model.checkout.args

import android.os.Parcelable
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodArgs(
    val recentPaymentMethod: RecentPaymentMethodModel? = null,
    val paymentMethodChannel: PaymentMethodChannelModel? = null,
    val quotationSignature: String? = null,
    val quotationData: String? = null,
    val couponCodes: List<String>? = null,
    val useZalvaTorPoint: Boolean?= null,
    val orderNo: String? = null,
): Parcelable

/**
 * Only the recent method, the channel and the order number are set; the quotation, coupon and
 * point fields keep their null defaults.
 */
fun GetOrderDetailPaymentTransactionModel.toPaymentMethodArgs(
    orderNo: String
): PaymentMethodArgs {
    // The copied recent method is marked disabled when the transaction was paid through IPP, and
    // enabled for any other payment type.
    return PaymentMethodArgs(
        recentPaymentMethod = RecentPaymentMethodModel(
            paymentType = this.paymentType,
            paidAt = this.paidAt,
            cardId = this.cardId,
            alias = this.alias,
            cardType = this.cardType,
            paymentMethodCreditCard = this.paymentMethodCreditCard,
            paymentDetail = this.paymentDetail,
            isEnabled = this.paymentType != PaymentMethodChannel.IPP
        ),
        paymentMethodChannel = PaymentMethodChannelModel(
            this.paymentType
        ),
        orderNo = orderNo,
    )
}
