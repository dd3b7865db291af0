package com.zalvator.model.model.payment

/**
 * Each provider builds its own display model, which keeps a back reference to it.
 */
interface PaymentProvider {
    fun mapToDisplay(): PaymentProviderDisplayModel
}
