/*
 * Drives a post listing screen that shows paged posts filtered by a selected hashtag, plus a row
 * of recommended hashtags with an "all" entry first. Choosing a hashtag updates the hashtag UI
 * state and restarts post paging. One job holds the active paging collection, and each restart
 * cancels it before new PagingData is pushed into the state flow the screen reads. The localized
 * "all" label stands for "no filter" throughout. Construction starts unfiltered paging, while
 * hashtags load only when fetchUGCRecommendHashtags is called.
 */
package com.zalvator.app.ui.ugc.listing.viewmodel

import com.zalvator.extension.toDefaultValue
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.replaceHashtagWithEmpty
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UGCPostListingComposeViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val pagingUseCase: GetUGCPostsPagingUseCase,
    private val recommendedHashtagsUseCase: GetUGCRecommendedHashtagsUseCase,
    private val ugcUserUseCase: GetUGCUserUseCase,
    private val localizedResources: LocalizedResources,
    private val sendPostViewedEventUseCase: SendUGCPostViewedEventUseCase,
) : UGCPostListingComposeViewModel(postTrackAnalyticsUseCase), UGCPostListingComposeViewModel.Input {

    /**
     * Read once at construction, and the comparisons below match this exact string, so a hashtag
     * whose name equals the label is treated as no filter.
     */
    private val filterAllLabel = localizedResources.getString(com.zalvator.app.R.string.all)

    private val recommendedHashtagUiStateFlow = MutableStateFlow<RecommendedHashtagUiState>(RecommendedHashtagUiState.Loading)
    /**
     * The shared flow collects the mutable one only while subscribed, and stops 5 seconds after
     * the last subscriber leaves; the initial value is Loading because that is the mutable value
     * at construction.
     */
    override val recommendedHashtagUiState: StateFlow<RecommendedHashtagUiState> = recommendedHashtagUiStateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = recommendedHashtagUiStateFlow.value
    )

    /**
     * Starts empty so observers get a valid value before the first paging emission; each new
     * filter replaces the whole value.
     */
    private val mutablePostPagingData: MutableStateFlow<PagingData<UGCPostModel>> = MutableStateFlow(PagingData.empty())

    private val postPagingDataFlow = mutablePostPagingData

    /**
     * Cancelled at the start of every fetchUGCPostPaging(hashtagName), so only the latest filter's
     * pages are written.
     */
    private var postPagingJob: Job? = null

    override val filterAll: String
        get() = filterAllLabel

    override val postPagingData: StateFlow<PagingData<UGCPostModel>>
        get() = postPagingDataFlow

    override val input: UGCPostListingComposeViewModel.Input
        get() = this

    init {
        // Runs after the property initializers above, so filterAll is set and postPagingJob
        // already holds null; placed before them, the null initializer would overwrite the job
        // started here.
        fetchUGCPostPaging(filterAll)
    }

    // The "all" filter means no hashtag filter
    private fun mapHashtagFilter(hashtagName: String?): String? {
        // For example, filterAll gives null, null gives null, and any other name goes through
        // replaceHashtagWithEmpty before reaching the request.
        return if (hashtagName != filterAll && hashtagName != null) hashtagName.replaceHashtagWithEmpty() else null
    }

    override fun eventPostViewed(position: Int, post: UGCPostModel, sourcePlacement: String) {
        val sendPostViewedEventRequest = SendUGCPostViewedEventRequest(
            post = post,
            position = position,
            sourcePlacement = sourcePlacement,
            displayType = FeedListingStyle.GRID,
            popularIdeaPlacementHomeTrend = AnalyticsEventHelper.popularIdeaPlacementHomeTrend
        )
        // The display type is always GRID here, whatever screen position is reported.
        sendPostViewedEventUseCase.execute(sendPostViewedEventRequest).send()
    }

    override fun eventUGCPostFilter(hashtagName: String) {
        // The hashtag goes through the same replaceHashtagWithEmpty call used for the paging
        // request.
        val eventParam = listOf<Pair<String, Any?>>(
            "hashtag_filter" to hashtagName.replaceHashtagWithEmpty(),
            "filter_type" to "UGC Hashtag",
            "entry_point" to "UGC Post Listing Page"
        )
        sendEvent("Post Filter", eventParam)
    }

    override fun fetchUGCPostPaging() {
        // Falls back to filterAll when hashtags have not loaded or nothing is selected, so a
        // refresh before hashtags arrive reloads the unfiltered list.
        val selectedHashtagName = when (val currentState = recommendedHashtagUiState.value) {
            is RecommendedHashtagUiState.Success -> currentState.selectedHashtag ?: filterAll
            else -> filterAll
        }
        fetchUGCPostPaging(selectedHashtagName)
    }

    override fun fetchUGCRecommendHashtags() {
        scope.launch {
            val flow = recommendedHashtagsUseCase.execute(Unit)
                .transformLatest { recommendedHashtag ->
                    // Prepend the "all" entry to the recommended hashtags
                    val list = recommendedHashtag.toDefaultValue().toMutableList()
                    // Index 0 keeps "all" first, so an upstream [a, b] becomes [all, a, b], and an
                    // empty emission becomes [all].
                    list.add(0, UGCRecommendedHashtagModel(hashtagName = filterAll))
                    // With transformLatest, a newer upstream emission cancels a transform still in
                    // progress.
                    emitAll(flowOf(list))
                }
                .catch { _ ->
                    recommendedHashtagUiStateFlow.update {
                        // An upstream failure replaces any state, including Success, with Error,
                        // and the flow then completes, so the collect below ends normally.
                        RecommendedHashtagUiState.Error
                    }
                }
            flow.collect { recommendedHashtags ->
                recommendedHashtagUiStateFlow.update { currentState ->
                    if (currentState is RecommendedHashtagUiState.Success) {
                        // A refreshed hashtag list keeps the user's current selection.
                        currentState.copy(hashtags = recommendedHashtags)
                    } else {
                        // The first success selects filterAll, which matches the unfiltered paging
                        // started in init.
                        RecommendedHashtagUiState.Success(
                            selectedHashtag = filterAll,
                            hashtags = recommendedHashtags
                        )
                    }
                }
            }
        }
    }

    override fun fetchUGCUser(): Flow<UGCUserModel?> {
        // Failures are swallowed, and the returned flow simply completes without emitting further.
        return ugcUserUseCase.execute(Unit)
            .catch { }
    }

    override fun selectHashtag(hashtag: String) {
        recommendedHashtagUiStateFlow.update { currentState ->
            if (currentState is RecommendedHashtagUiState.Success) {
                currentState.copy(selectedHashtag = hashtag)
            } else {
                // Outside Success the state is left as it is, but paging below still restarts with
                // the given hashtag.
                currentState
            }
        }
        fetchUGCPostPaging(hashtag)
    }

    override fun fetchUGCPostPaging(hashtagName: String) {
        // Cancelling ends the previous collection together with its cachedIn scope.
        postPagingJob?.cancel()
        postPagingJob = scope.launch {
            val hashtag = mapHashtagFilter(hashtagName)
            // Errors end the flow silently, and a null model maps to empty PagingData, so the
            // screen then shows an empty list.
            val flow = pagingUseCase.execute(GetUGCPostsRequest(hashtag = hashtag))
                .catch { }
                .map { postModel ->
                    postModel?.pagingData ?: PagingData.empty()
                }
            // The paging flow runs in this job, which a later call cancels; each cached emission
            // is pushed into mutablePostPagingData, which is what the screen observes.
            flow.cachedIn(this)
                .collect { pagingData -> mutablePostPagingData.emit(pagingData) }
        }
    }
}
