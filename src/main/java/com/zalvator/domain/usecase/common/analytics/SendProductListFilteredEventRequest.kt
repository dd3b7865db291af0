/*
 * Holds one filter event's fields, each optional and defaulting to null.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendProductListFilteredEventRequest(
    val filterName: String? = null,
    val filterValue: String? = null,
    val categoryName: String? = null,
    val productTotal: Int? = null
)
