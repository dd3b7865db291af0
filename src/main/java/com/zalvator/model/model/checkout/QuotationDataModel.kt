/*
 * Holds a quotation's id, its default address id and its sellers; sellers is empty unless given.
 */
package com.zalvator.model.model.checkout

data class QuotationDataModel(
    val quotationId: String? = null,
    val defaultAddressId: Int? = null,
    val sellers: List<SellersModel> = emptyList()
)
