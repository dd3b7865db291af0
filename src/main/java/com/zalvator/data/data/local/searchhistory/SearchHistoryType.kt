/*
 * Kinds of entry a search history row can record in its type field.
 */
package com.zalvator.data.data.local.searchhistory

enum class SearchHistoryType {
    CATEGORY,
    OTHER,
    PRODUCT,
    SELLER,
    HASHTAG,
    KEYWORD
}
