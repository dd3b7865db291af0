/*
 * Tags each search suggestion section subclass with its row kind.
 */
package com.zalvator.model.model.detail

enum class SearchSuggestType {
    HEADER, CONTENT, HASHTAG
}
