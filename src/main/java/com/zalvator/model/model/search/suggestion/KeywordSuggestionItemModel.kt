/*
 * Keyword suggestion item; the image URL and the title may both be null.
 */
package com.zalvator.model.model.search.suggestion

data class KeywordSuggestionItemModel(
    val imageUrl: String? = null,
    val title: String? = null
)
