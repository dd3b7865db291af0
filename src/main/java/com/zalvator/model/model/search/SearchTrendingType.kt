/*
 * The two kinds of trending search entry: a hashtag or a product.
 */
package com.zalvator.model.model.search

enum class SearchTrendingType { HASHTAG, PRODUCT }
