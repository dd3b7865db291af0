/*
 * Converts an add-card response into the domain model, throwing NullPointerException when either
 * field is null.
 */
package com.zalvator.model.model.payment.v2

import com.zalvator.data.data.remote.payment.v2.AddCreditCardResponse

fun AddCreditCardResponse.mapToDomain() = AddCreditCardModel(
    authorizeUrl = authorizeUrl!!,
    transactionId = transactionId!!,
)
