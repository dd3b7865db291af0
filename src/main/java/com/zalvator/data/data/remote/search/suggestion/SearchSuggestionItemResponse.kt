/*
 * Describes one suggestion entry with an optional image URL and title.
 */
package com.zalvator.data.data.remote.search.suggestion

data class SearchSuggestionItemResponse(
    val imageUrl: String? = null,
    val title: String? = null,
)
