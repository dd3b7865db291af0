/*
 * Optional search term, name and result count for a sublevel click event.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendProductSubLevelClickedEventRequest(
    val searchTerm: String? = null,
    val name: String? = null,
    val resultCount: Int? = null
)
