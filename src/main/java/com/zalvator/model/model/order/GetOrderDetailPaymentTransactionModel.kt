/*
 * Holds one payment transaction of an order detail and works out, once at construction, the icon,
 * description and QR flag to show for it from paymentType.
 */
package com.zalvator.model.model.order

import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import com.zalvator.model.model.payment.v2.PaymentMethodMobileBanking
import com.zalvator.model.model.shared.BadgeModel

data class GetOrderDetailPaymentTransactionModel(
    val transactionId: String,
    val paymentType: PaymentMethodChannel,
    val alias: String,
    val currency: String = "฿",
    val cardId: String,
    val cardType: String,
    val ippTerm: Int,
    val paymentMethodCreditCard: PaymentMethodCreditCard? = null,
    val paidAt: String,
    val badges: List<BadgeModel>? = null,
    val bankCode: String? = null,
    val paymentDetail: String? = null
) {
    val iconDisplay = when (paymentType) {
        // Card and IPP use the saved card's icon when paymentMethodCreditCard is set, and
        // otherwise the channel's own icon.
        PaymentMethodChannel.CARD,
        PaymentMethodChannel.IPP -> paymentMethodCreditCard?.icon ?: paymentType.icon
        // Mobile banking takes its icon from the entry that PaymentMethodMobileBanking.from
        // resolves from paymentDetail, not from the channel.
        PaymentMethodChannel.MOBILE_BANKING -> PaymentMethodMobileBanking.from(paymentDetail).icon
        else ->paymentType.icon
    }

    val descriptionDisplay = when (paymentType) {
        // Mobile banking shows no alias line, while every other type shows alias.
        PaymentMethodChannel.MOBILE_BANKING -> null
        else -> alias
    }

    val isNotQRPaymentType = paymentType != PaymentMethodChannel.QR
}
