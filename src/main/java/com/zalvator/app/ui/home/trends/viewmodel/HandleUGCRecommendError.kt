package com.zalvator.app.ui.home.trends.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// On failure, loads UGC posts without a hashtag, raising the hashtag error flag if that load fails
internal suspend fun HomeTrendsLandingViewModelImpl.handleUGCRecommendError(
    collector: FlowCollector<Unit>,
    exception: Throwable?,
) {
    // Posts are loaded with no hashtag and showHashtagError true, so the feed still fills after the
    // recommendation request fails.
    loadUgcPosts(hashtagName = null, showHashtagError = true)
    collector.emit(Unit)
}
