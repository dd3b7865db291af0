/*
 * Converts a recent-payment response into the domain model by resolving the channel, card and
 * banking entries from raw codes. A payment type that matches no channel yields null.
 */
@file:JvmName("RecentPaymentMethodModelKt")

package com.zalvator.model.model.payment.v2

import com.zalvator.data.data.remote.payment.RecentlyPaymentMethodResponse

fun RecentlyPaymentMethodResponse.mapToDomain(): RecentPaymentMethodModel? {
    val channel = PaymentMethodChannel.from(paymentType)
    val card = PaymentMethodCreditCard.from(bankCode)
    val banking = PaymentMethodMobileBanking.from(paymentDetail)
    // The card and banking lookups above run before this check, so they are computed even when the
    // result is discarded.
    if (channel == null) return null
    return RecentPaymentMethodModel(
        paymentType = channel,
        paidAt = paidAt,
        cardId = cardId,
        alias = alias,
        cardType = cardType,
        bankCode = bankCode,
        paymentDetail = paymentDetail,
        paymentMethodCreditCard = card,
        paymentMobileBanking = banking
    )
}
