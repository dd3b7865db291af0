/*
 * Lists the three kinds of search result: products, shops and idea hashtags.
 */
package com.zalvator.model.model.detail

enum class SearchResultType {
    PRODUCT, SHOP, IDEA_HASHTAG
}
