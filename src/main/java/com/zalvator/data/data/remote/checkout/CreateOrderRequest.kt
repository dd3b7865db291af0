/*
 * Request body for creating an order, carrying the quotation signature and data, tax flag,
 * payment, tax address, integration parameters and product ids.
 */
package com.zalvator.data.data.remote.checkout

data class CreateOrderRequest(
    val quotationSignature: String? = null,
    val quotationData: String? = null,
    val isTaxRequired: Boolean? = null,
    var payment: Payment? = null,
    var taxAddress: TaxAddress? = null,
    var integrationParams: IntegrationParams? = null,
    var productIds: List<String>? = null,
    @Transient var idempotency: String? = null
)
