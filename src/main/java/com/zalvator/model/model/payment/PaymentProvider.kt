/*
 * Extensions on PaymentProvider read a method label, card number or bank name from the concrete
 * provider by its runtime type; unmatched types yield null.
 */
package com.zalvator.model.model.payment

import com.zalvator.model.model.payment.ipp.BankIppModel

interface PaymentProvider {
    fun mapToDisplay(): PaymentProviderDisplayModel
}

fun PaymentProvider.getPaymentMethod(): String? {
    return when (this) {
        is PaymentProviderModel -> when (type) {
            PaymentState.INTERNET_BANKING -> "Internet Banking"
            PaymentState.COUNTER_SERVICE -> "Counter Service"
            else -> null
        }
        is BankIppModel -> "0% Installment"
        is CreditCardModel -> "Credit/Debit Card"
        else -> null
    }
}

fun PaymentProvider.getCreditCardNumber(): String? {
    return when (this) {
        is CreditCardModel -> this.maskedCardInfo
        is PaymentProviderModel -> null

        is AddCreditCardModel -> this.cardNo
        is BankIppModel -> (this.selectedCreditCard as? AddCreditCardModel)?.cardNo
        else -> null
    }
}

fun PaymentProvider.getBankName(): String? {
    return when (this) {
        is CreditCardModel -> this.bankName
        is PaymentProviderModel -> this.name
        is BankIppModel -> this.name
        else -> null
    }
}
