/*
 * Wraps search suggestion items as header, content or hashtag sections, each tagged with its
 * SearchSuggestType. Content and Hashtag hold the same model type, so only the wrapper tells them
 * apart.
 */
package com.zalvator.model.model.detail

sealed class SearchSuggestSection {
    abstract val type: SearchSuggestType

    data class Header(val data: SearchHeaderModel) : SearchSuggestSection() {
        override val type: SearchSuggestType = SearchSuggestType.HEADER
    }

    data class Content(val data: SearchContentModel) : SearchSuggestSection() {
        override val type: SearchSuggestType = SearchSuggestType.CONTENT
    }

    data class Hashtag(val data: SearchContentModel) : SearchSuggestSection() {
        override val type: SearchSuggestType = SearchSuggestType.HASHTAG
    }

    /**
     * Compares only runtime classes, not data, so two Content sections with different items match.
     */
    fun isSameType(other: SearchSuggestSection) = this::class.java == other::class.java
}
