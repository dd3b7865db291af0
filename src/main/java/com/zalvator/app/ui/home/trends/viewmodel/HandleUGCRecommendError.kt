package com.zalvator.app.ui.home.trends.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// On failure, loads UGC posts without a hashtag and with the check skipped
internal suspend fun HomeTrendsLandingViewModelImpl.handleUGCRecommendError(
    collector: FlowCollector<Unit>,
    exception: Throwable?,
) {
    // Posts are loaded with no hashtag and ignoreCheck true, so the feed still fills after the
    // recommendation request fails.
    loadUgcPosts(hashtag = null, ignoreCheck = true)
    flowOf(Unit)
}
