/*
 * Abstract base for search result view models that keeps BaseViewModel's analytics wiring.
 * Subclasses must expose an Input for incoming data and observable streams for the result, seller
 * matches, hashtag matches and searches started from a sell store.
 */
package com.zalvator.app.ui.search.result.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.model.model.detail.SearchSellerModel

abstract class SearchResultViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val searchResult: SingleLiveEvent<SearchDetailModel>

    /**
     * Carries Unit, so observers get only a signal with no payload.
     */
    abstract val searchFromSellStore: LiveData<Unit>

    abstract val searchResultSeller: LiveData<List<SearchSellerModel>>

    abstract val searchResultHashtag: LiveData<List<SearchHashtagModel>>
}
