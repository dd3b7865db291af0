/*
 * Domain model of a payment method validation result, copied field for field from the remote
 * response with no defaults or checks applied.
 */
package com.zalvator.model.model.payment

import com.zalvator.data.data.remote.payment.GetPaymentMethodValidationResponse

data class PaymentMethodValidationModel(
    val description: String? = null,
    val isValid: Boolean? = null,
    val title: String? = null,
)

fun GetPaymentMethodValidationResponse.mapToDomain(): PaymentMethodValidationModel {
    return PaymentMethodValidationModel(
        description = description,
        isValid = isValid,
        title = title,
    )
}
