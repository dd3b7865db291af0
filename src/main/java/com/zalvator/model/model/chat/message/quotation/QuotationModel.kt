/*
 * Describes a quotation by its data, type and background color, each nullable and defaulting to
 * null.
 */
package com.zalvator.model.model.chat.message.quotation

data class QuotationModel(
    val data: QuotationDataModel? = null,
    val type: String? = null,
    val backgroundColor: String? = null
)
