/*
 * Wraps the optional included data of a quotation detail response.
 */
package com.zalvator.model.model.chat.quotationdetail

data class MetaModel (
    val included: IncludedModel? = null,
)
