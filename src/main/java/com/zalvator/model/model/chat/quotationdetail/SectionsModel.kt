/*
 * One named section of a quotation detail, listing its detail entries.
 */
package com.zalvator.model.model.chat.quotationdetail

data class SectionsModel (
    val objectId: String? = null,
    val name: String? = null,
    val details: List<DetailsModel>? = null,
)
