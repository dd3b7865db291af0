/*
 * Maps payment data between layers: a channel response becomes a PaymentMethodChannelModel, and
 * any CheckoutPaymentMethod becomes the Payment sent at checkout.
 */
package com.zalvator.model.model.payment.v2

import com.zalvator.data.data.remote.checkout.Payment
import com.zalvator.data.data.remote.payment.ChannelPaymentMethodResponse
import com.zalvator.extension.toDefaultValue

/**
 * The result is null when PaymentMethodChannel.from returns null for the response name, so callers
 * must handle a missing mapping.
 */
fun ChannelPaymentMethodResponse.mapToDomain() = PaymentMethodChannel.from(name)?.let { channel ->
    PaymentMethodChannelModel(
        paymentType = channel,
        isActive = active.toDefaultValue(),
    )
}

/**
 * Only a RecentPaymentMethodModel fills the saved-card fields, with its alias sent as cardNumber;
 * any other method sends just currency, channel name and redirect URL.
 */
fun CheckoutPaymentMethod.mapToDomain(redirectUrl: String, currency: String): Payment {
    return when (this) {
        is RecentPaymentMethodModel ->
            Payment(
                cardId = cardId,
                cardNumber = alias,
                currency = currency,
                ippTerm = ippItemModel?.term,
                paymentType = paymentType.name,
                redirectUrl = redirectUrl,
                bankCode = bankCode,
                paymentDetail = paymentDetail,
            )

        else -> Payment(
            currency = currency,
            paymentType = paymentType.name,
            redirectUrl = redirectUrl,
        )
    }
}
