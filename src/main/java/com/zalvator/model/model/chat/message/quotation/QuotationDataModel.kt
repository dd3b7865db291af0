/*
 * Holds the optional object id that a quotation's data refers to.
 */
package com.zalvator.model.model.chat.message.quotation

data class QuotationDataModel(
    val objectId: String? = null
)
