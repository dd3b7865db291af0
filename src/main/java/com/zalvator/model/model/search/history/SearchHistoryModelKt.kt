/*
 * Maps search-history records between the local entity and the domain model, and turns a keyword
 * suggestion into a keyword history entry.
 */
@file:JvmName("SearchHistoryModelKt")

package com.zalvator.model.model.search.history

import com.zalvator.data.data.local.searchhistory.SearchHistoryEntity
import com.zalvator.data.data.local.searchhistory.SearchHistoryType
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel

fun SearchHistoryEntity.toDomain() = SearchHistoryModel(
    text = text,
    objectId = objectId,
    type = type,
    searchText = searchText,
    id = _id
)

/**
 * id is left out here, so the model's id never reaches the entity.
 */
fun SearchHistoryModel.toEntity() = SearchHistoryEntity(
    text = text,
    objectId = objectId,
    type = type,
    searchText = searchText
)

/**
 * text and searchText both come from the same title, and objectId is always null.
 */
fun KeywordSuggestionItemModel.toSearchHistory(): SearchHistoryModel {
    return SearchHistoryModel(
        text = title.toDefaultValue(),
        objectId = null,
        type = SearchHistoryType.KEYWORD,
        searchText = title.toDefaultValue()
    )
}
