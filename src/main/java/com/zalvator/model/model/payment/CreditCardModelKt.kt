/*
 * Converts a remote credit card response into a CreditCardModel and picks a drawable for its card
 * type.
 */
package com.zalvator.model.model.payment

import com.zalvator.data.data.remote.payment.GetCreditCardResponse
import com.zalvator.model.R

fun GetCreditCardResponse.mapToDomain(): CreditCardModel {
    // Icons use the same codes as cardProvider, so any other code, or null, gets the placeholder
    // drawable.
    return CreditCardModel(
        bankCode = this.bankCode,
        bankName = this.bankName,
        cardType = this.cardType,
        maskedCardInfo = this.maskedCardInfo,
        userCardId = this.userCardId,
        iconResourceId = when (this.cardType) {
            "JC" -> R.drawable.ic_credit_jcb
            "VI" -> R.drawable.ic_credit_visa
            "UP" -> R.drawable.ic_credit_unionpay
            "MA" -> R.drawable.ic_credit_master
            else -> R.drawable.ic_credit_placeholder
        }
    )
}
