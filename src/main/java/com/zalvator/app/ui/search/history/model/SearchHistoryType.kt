package com.zalvator.app.ui.search.history.model

/**
 * Row kinds of the search history list; the ordinals are the adapter's view types.
 */
enum class SearchHistoryType {
    HEADER,
    CONTENT
}
