/*
 * One trending search entry, tagged by its kind, with an id and text.
 */
package com.zalvator.model.model.search

data class TrendingSearchModel(
    val type: SearchTrendingType,
    val id: String,
    val text: String
)
