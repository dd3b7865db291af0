/*
 * Builds a feed request that carries one extra item paired with 4: a login prompt for guests, a
 * quiz prompt otherwise. It then collects the resulting paging flow into BottomFeedCollector. Null
 * emissions are dropped, and the flow is cached in the caller's scope. Upstream work runs on
 * internalCoroutineContext, and the shared onSuccess handlers report start, completion and
 * upstream errors.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import androidx.paging.cachedIn

import com.zalvator.app.ui.base.onSuccessCompletion
import com.zalvator.app.ui.base.onSuccessError
import com.zalvator.app.ui.base.onSuccessStart
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.mapToRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun HomeTrendsLandingViewModelImpl.collectBottomFeed(scope: CoroutineScope) {
    feedPagingUseCase
        .execute(
            GetFeedContentRequest(
                extraItems = listOf(
                    4 to (appPreference.isGuestMode.takeIf { isGuest ->
                        isGuest
                    }?.let {
                        // When isGuestMode is true, takeIf passes it through and LOGIN is chosen.
                        // When it is false, takeIf yields null and the elvis branch supplies
                        // TAKE_QUIZ instead.
                        IdeaFeedExtraItemModel.newInstance(type = IdeaFeedExtraItemModel.ExtraItemType.LOGIN)
                            .mapToRequest()
                    } ?: IdeaFeedExtraItemModel.newInstance(type = IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ)
                        .mapToRequest()),
                ),
            ),
        )
        .filterNotNull()
        .cachedIn(scope)
        .flowOn(internalCoroutineContext)
        .onStart(onSuccessStart())
        .onCompletion(onSuccessCompletion())
        .catch(onSuccessError())
        .collect(BottomFeedCollector(this@collectBottomFeed))
}
