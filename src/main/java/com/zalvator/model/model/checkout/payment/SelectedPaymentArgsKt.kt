/*
 * Builds SelectedPaymentArgs from a possibly null value, a checkout payment method, or an order's
 * payment transaction.
 */
@file:JvmName("SelectedPaymentArgsKt")

package com.zalvator.model.model.checkout.payment

import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

/**
 * Null becomes args with both fields null.
 */
internal fun SelectedPaymentArgs?.toDefaultValue(): SelectedPaymentArgs {
    return this ?: SelectedPaymentArgs()
}

internal fun CheckoutPaymentMethod.toSelectedPaymentArgs(): SelectedPaymentArgs {
    // Each safe cast gives null when the method is not that type. A method that is neither type
    // therefore yields empty args.
    val recentPaymentMethod = this as? RecentPaymentMethodModel
    val paymentMethodChannel = this as? PaymentMethodChannelModel

    return SelectedPaymentArgs(
        recentPaymentMethod = recentPaymentMethod,
        paymentMethodChannel = paymentMethodChannel
    )
}

internal fun GetOrderDetailPaymentTransactionModel.toSelectedPaymentArgs(): SelectedPaymentArgs {
    // Rebuilds a recent payment method from the transaction's own fields and always marks it
    // active.
    val selectedRecentPaymentMethod = RecentPaymentMethodModel(
        paymentType = this.paymentType,
        paidAt = this.paidAt,
        cardId = this.cardId,
        alias = this.alias,
        cardType = this.cardType,
        paymentMethodCreditCard = this.paymentMethodCreditCard,
        isActive = true
    )

    // Unlike the checkout path, both fields are set here, and the channel carries only the payment
    // type.
    return SelectedPaymentArgs(
        recentPaymentMethod = selectedRecentPaymentMethod,
        paymentMethodChannel = PaymentMethodChannelModel(
            paymentType = this.paymentType
        )
    )
}
