/*
 * Holds the optional inputs of a filter-applied analytics event; both fields default to null.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.model.model.product.filter.FilterModel

data class SendProductListFilteredAppliedEventRequest(
    val params: Pair<Int, List<FilterModel>>? = null,
    val searchTerm: String? = null,
)
