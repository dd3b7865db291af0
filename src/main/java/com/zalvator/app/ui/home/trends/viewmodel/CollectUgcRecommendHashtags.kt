/*
 * Publishes the recommended hashtags, then loads UGC posts for the first hashtag, or with no
 * hashtag when the list is empty. It emits a single Unit to the caller's collector.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun HomeTrendsLandingViewModelImpl.collectUgcRecommendHashtags(
    collector: FlowCollector<Unit>,
    value: List<UGCRecommendedHashtagModel>,
) {
    ugcRecommendHashtags.postValue(value)
    collector.emitAll(
        if (value.isEmpty()) {
            // Both branches keep showHashtagError false; only handleUGCRecommendError passes true.
            loadUgcPosts(hashtagName = null, showHashtagError = false)
            flowOf(Unit)
        } else {
            loadUgcPosts(hashtagName = value[0].hashtagName, showHashtagError = false)
            flowOf(Unit)
        },
    )
}
