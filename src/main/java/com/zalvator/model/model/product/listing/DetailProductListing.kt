/*
 * Summary of a listing query: result count, query and index identifiers, analytics, error flag.
 */
package com.zalvator.model.model.product.listing

import com.zalvator.model.model.product.analytics.AnalyticsModel

data class DetailProductListing(
    val count: Int = 0,
    val queryId: String? = null,
    val index: String? = null,
    val analytic: AnalyticsModel? = null,
    val isError: Boolean = false
)
