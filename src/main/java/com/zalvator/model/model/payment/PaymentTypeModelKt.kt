/*
 * Maps a remote payment type response to a PaymentTypeModel, copying the type code and display
 * name unchanged.
 */
@file:JvmName("PaymentTypeModelKt")

package com.zalvator.model.model.payment

import com.zalvator.data.data.remote.payment.GetPaymentTypeResponse

fun GetPaymentTypeResponse.mapToDomain(): PaymentTypeModel {
    return PaymentTypeModel(
        paymentType = paymentType,
        displayName = displayName
    )
}
