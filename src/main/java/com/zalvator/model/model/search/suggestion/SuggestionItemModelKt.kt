/*
 * Maps a remote suggestion response item to KeywordSuggestionItemModel, copying imageUrl and title
 * as they are.
 */
@file:JvmName("SuggestionItemModelKt")

package com.zalvator.model.model.search.suggestion

import com.zalvator.data.data.remote.search.suggestion.SearchSuggestionItemResponse

fun SearchSuggestionItemResponse.mapToDomain(): KeywordSuggestionItemModel = KeywordSuggestionItemModel(
    imageUrl = imageUrl,
    title = title
)
