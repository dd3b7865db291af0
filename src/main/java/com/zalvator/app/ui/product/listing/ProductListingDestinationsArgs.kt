/*
 * Argument keys serve as both query names and placeholder names in routes, so changing a value
 * changes every route string built from it.
 */
package com.zalvator.app.ui.product.listing

object ProductListingDestinationsArgs {

    const val CATEGORY_ARGS = "category"
    const val SEARCH_TERM_ARGS = "searchTerm"
    const val SEARCH_SUGGESTION_ARGS = "searchSuggestion"
    const val ANALYTIC_ARGS = "analytic"
    const val LIFESTYLE_ARGS = "lifestyle"
    const val FILTERS_ARGS = "filters"
    const val PLACEMENT_ARGS = "placement"
    const val SELLER_ID_ARGS = "sellerId"
    const val TITLE_ARGS = "title"
    const val EXPERIMENTATION_ARGS = "experimentation"

}
