/*
 * Defines the abstract contract for a search detail view model: callers send commands through the
 * Input interface, and the current detail is exposed as LiveData for observation. The analytics
 * use case is passed straight to BaseViewModel.
 */
package com.zalvator.app.ui.search.detail.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.search.SearchFromType

abstract class SearchDetailViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    /**
     * Observers must handle null as well as a model.
     */
    abstract val searchDetail: LiveData<SearchDetailModel?>

    interface Input {
        fun query(text: String)

        fun clearSearchDetail()

        // searchPosition may be null, so implementations must accept calls without a position.
        fun setSearchArguments(searchFromType: SearchFromType, searchPosition: String?)

        fun getKeyword(): String?

        fun fetchABSearchPosition()

        fun eventSearchedInitiated(searchDetail: SearchDetailModel, searchText: String)

        fun eventIdeaHashtagSuggestClicked(hashtag: String, index: Int)
    }
}
