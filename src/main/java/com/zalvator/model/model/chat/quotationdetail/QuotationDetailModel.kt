/*
 * Root domain model for a quotation detail, holding meta and data.
 */
package com.zalvator.model.model.chat.quotationdetail

data class QuotationDetailModel(
    val meta: MetaModel? = null,
    val data: DataModel? = null,
)
