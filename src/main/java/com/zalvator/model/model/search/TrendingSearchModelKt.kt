/*
 * Adapts hashtag models into trending search entries; JvmName fixes the Java class name.
 */
@file:JvmName("TrendingSearchModelKt")

package com.zalvator.model.model.search

import com.zalvator.model.model.detail.SearchHashtagModel

fun SearchHashtagModel.toTrendingSearchModel(): TrendingSearchModel {
    // Always tagged HASHTAG; id and text pass through unchanged.
    return TrendingSearchModel(SearchTrendingType.HASHTAG, this.id, this.text)
}
