/*
 * Requests feed content with the same guest-dependent extra item as the bottom feed and posts each
 * result through TopFeedCollector. Unlike the bottom feed, it neither filters nulls nor caches the
 * flow. Nullable pagination results therefore reach the collector directly, with upstream work on
 * internalCoroutineContext.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.app.ui.base.onSuccessCompletion
import com.zalvator.app.ui.base.onSuccessError
import com.zalvator.app.ui.base.onSuccessStart
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.mapToRequest

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun HomeTrendsLandingViewModelImpl.collectTopFeed() {
    feedUseCase
        .execute(
            GetFeedContentRequest(
                extraItems = listOf(
                    4 to (appPreference.isGuestMode.takeIf { isGuest ->
                        isGuest
                    }?.let {
                        // A guest gets LOGIN. When isGuestMode is false, takeIf returns null and
                        // the elvis falls back to TAKE_QUIZ.
                        IdeaFeedExtraItemModel.newInstance(type = IdeaFeedExtraItemModel.ExtraItemType.LOGIN)
                            .mapToRequest()
                    } ?: IdeaFeedExtraItemModel.newInstance(type = IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ)
                        .mapToRequest()),
                ),
            ),
        )
        .flowOn(internalCoroutineContext)
        .onStart(onSuccessStart())
        .onCompletion(onSuccessCompletion())
        .catch(onSuccessError())
        .collect(TopFeedCollector(this@collectTopFeed))
}
