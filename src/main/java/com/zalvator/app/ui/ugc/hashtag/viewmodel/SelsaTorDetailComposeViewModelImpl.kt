/*
 * Backs a hashtag detail screen by loading paged UGC posts for one hashtag, publishing them and a
 * result-count state as StateFlows, and sending analytics events. Calling fetchUGCPostPaging
 * starts a collection in scope that writes each page snapshot to mutablePostPagingData and each
 * total count to mutableResultCountUiState. Each non-null count also fires the hashtag detail
 * viewed event. The class is its own Input, so callers reach these methods through input.
 */
package com.zalvator.app.ui.ugc.hashtag.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.ugc.common.model.UGCContentResultCountUiModel
import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.replaceHashtagWithEmpty
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.model.model.ugc.UGCPostModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SelsaTorDetailComposeViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getUGCPostsPagingUseCase: GetUGCPostsPagingUseCase,
    private val localizedResources: LocalizedResources,
    private val sendUGCPostViewedEventUseCase: SendUGCPostViewedEventUseCase,
) : SelsaTorDetailComposeViewModel(postTrackAnalyticsUseCase), SelsaTorDetailComposeViewModel.Input {

    /**
     * fetchUGCPostPaging compares the requested hashtag against this localized label.
     */
    override val filterAll: String = localizedResources.getString(R.string.all)
    private val mutableResultCountUiState =
        MutableStateFlow<SelsaTorDetailUiState.ResultCountUiState>(SelsaTorDetailUiState.ResultCountUiState.Loading)
    /**
     * Shares the count state while someone collects it, and keeps upstream alive 5 seconds after
     * the last collector leaves; until the first count or error it reads Loading.
     */
    override val resultCountUiState: StateFlow<SelsaTorDetailUiState.ResultCountUiState> = mutableResultCountUiState
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), SelsaTorDetailUiState.ResultCountUiState.Loading)
    /**
     * Starts empty so the grid has a value before any fetch runs.
     */
    private val mutablePostPagingData = MutableStateFlow<PagingData<UGCPostModel>>(PagingData.empty())
    override val postPagingData: StateFlow<PagingData<UGCPostModel>> =
        mutablePostPagingData
    /**
     * Kept so the next fetch can cancel the running collection, which also cancels the count and
     * paging flows started inside it.
     */
    private var fetchUGCPostPagingJob: Job? = null

    override val input: Input
        get() = this

    /**
     * The name is sent without the hashtag sign, while entry point and placement are read from
     * AnalyticsEventHelper when the event is sent.
     */
    override fun eventHashtagDetailViewed(hashtagName: String, totalOfPost: Int) {
        sendEvent(
            "Hashtag Detail Viewed",
            listOf(
                Pair("hashtag_name", hashtagName.replaceHashtagWithEmpty()),
                Pair("no_of_post", totalOfPost),
                Pair("hashtag_type", "UGC Post Hashtag"),
                Pair("entry_point", AnalyticsEventHelper.eventEntryPoint),
                Pair("popular_idea_placement_hometrend", AnalyticsEventHelper.popularIdeaPlacementHomeTrend),
            )
        )
    }

    /**
     * Every post view is reported with grid display type.
     */
    override fun eventPostViewed(position: Int, post: UGCPostModel, sourcePlacement: String) {
        sendUGCPostViewedEventUseCase.execute(
            SendUGCPostViewedEventRequest(
                post = post,
                position = position,
                sourcePlacement = sourcePlacement,
                displayType = FeedListingStyle.GRID
            )
        ).send()
    }

    override fun fetchUGCPostPaging(hashtagName: String) {
        // Each call cancels the previous collection before starting a new one, so only one
        // writes to the state flows.
        fetchUGCPostPagingJob?.cancel()
        fetchUGCPostPagingJob = scope.launch {
            // The "all" filter means no hashtag filter at all
            val searchText = if (hashtagName != filterAll) hashtagName.replaceHashtagWithEmpty() else null
            // The use case yields a flow of results, and any result may be null.
            getUGCPostsPagingUseCase.execute(
                GetUGCPostsRequest(
                    hashtag = searchText
                )
            ).catch {
                // Errors from the posts source show the error state
                mutableResultCountUiState.update { SelsaTorDetailUiState.ResultCountUiState.Error }
            }.map {
                // A count flow is started as a state flow in the launch scope, so it keeps running
                // next to paging until the job is cancelled; a null result starts none.
                it?.totalCountFlow?.map { count ->
                    if (count != null) {
                        // For example, hashtag "#food" with count 12 gives Success("#food", 12)
                        // and then a viewed event with 12 posts; each new count sends the event
                        // again.
                        mutableResultCountUiState.update { SelsaTorDetailUiState.ResultCountUiState.Success(UGCContentResultCountUiModel(hashtagName.toDefaultValue(), count.toDefaultValue())) }
                        eventHashtagDetailViewed(hashtagName, count.toDefaultValue())
                    } else {
                        // A null count is treated like a failure.
                        mutableResultCountUiState.update { SelsaTorDetailUiState.ResultCountUiState.Error }
                    }
                }?.stateIn(this)
                // A null result gives empty paging data, which clears the grid. cachedIn keeps the
                // loaded pages in the launch scope, and the final stateIn keeps the chain
                // collected until the job is cancelled.
                val pagingData = it?.pagingData ?: PagingData.empty()
                pagingData
            }.cachedIn(this)
                .onEach { pagingData -> mutablePostPagingData.emit(pagingData) }
                .stateIn(this)
        }
    }
}
