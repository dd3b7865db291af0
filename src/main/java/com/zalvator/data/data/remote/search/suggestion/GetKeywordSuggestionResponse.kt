/*
 * Holds a keyword suggestion reply, with an optional count and optional suggestion items.
 */
package com.zalvator.data.data.remote.search.suggestion

data class GetKeywordSuggestionResponse(
    val count: Int? = null,
    val items: List<SearchSuggestionItemResponse>? = null,
)
