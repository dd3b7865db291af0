/*
 * Runs the trending-hashtags use case with no input, upstream on internalCoroutineContext, and
 * hands each list to TrendingHashtagsCollector. The shared onSuccess handlers report start,
 * completion and upstream errors.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.app.ui.base.onSuccessCompletion
import com.zalvator.app.ui.base.onSuccessError
import com.zalvator.app.ui.base.onSuccessStart

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun HomeTrendsLandingViewModelImpl.collectTrendingHashtags() {
    trendingHashtagsUseCase
        .execute(Unit)
        .flowOn(internalCoroutineContext)
        .onStart(onSuccessStart())
        .onCompletion(onSuccessCompletion())
        .catch(onSuccessError())
        .collect(TrendingHashtagsCollector(this@collectTrendingHashtags))

}
