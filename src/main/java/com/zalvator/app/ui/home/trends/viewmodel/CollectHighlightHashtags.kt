/*
 * Runs the highlight-hashtag use case with no input and moves its upstream work onto
 * internalCoroutineContext. Each hashtag-with-posts pair goes to HighlightHashtagsCollector, while
 * the shared handlers track start, completion and upstream errors.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.app.ui.base.onSuccessCompletion
import com.zalvator.app.ui.base.onSuccessError
import com.zalvator.app.ui.base.onSuccessStart

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun HomeTrendsLandingViewModelImpl.collectHighlightHashtags() {
    highlightHashtagWithPostsUseCase
        .execute(Unit)
        .flowOn(internalCoroutineContext)
        .onStart(onSuccessStart())
        .onCompletion(onSuccessCompletion())
        .catch(onSuccessError())
        .collect(HighlightHashtagsCollector(this@collectHighlightHashtags))

}
