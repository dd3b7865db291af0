/*
 * Turns typed search text into a combined suggestion model for the search screen and sends
 * analytics events about those suggestions. query cancels any earlier search job, then zips a
 * suggestion flow with a hashtag flow and shows loading around that work. It posts the merged
 * result to searchDetail unless the screen came from the seller page. setSearchArguments has to
 * run before query so that searchFromType and searchPosition are set. fetchABSearchPosition
 * supplies the experiment value that events attach next to search_position.
 */
package com.zalvator.app.ui.search.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.data.data.remote.search.compsuggest.CompSuggestRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.search.GetSearchDetailUseCase
import com.zalvator.domain.usecase.search.GetSearchHashTagUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.detail.SearchResultType
import com.zalvator.model.model.detail.getNoOfSearchResultByType
import com.zalvator.model.model.detail.getSearchResultItemsByType
import com.zalvator.model.model.detail.isResultEmpty
import com.zalvator.model.model.detail.mapToIdeaHashtagSearchSuggestionProperties
import com.zalvator.model.model.detail.mapToProductSearchSuggestionProperties
import com.zalvator.model.model.detail.mapToShopSearchSuggestionProperties
import com.zalvator.model.model.search.SearchFromType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class SearchDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val searchDetailUseCase: GetSearchDetailUseCase,
    private val searchHashTagUseCase: GetSearchHashTagUseCase,
    private val appPreference: AppPreference,
    private val featureExperimentUseCase: GetFeatureExperimentUseCase
) : SearchDetailViewModel(postTrackAnalyticsUseCase), SearchDetailViewModel.Input {
    private var keyword: String? = null
    private var searchPosition: String? = null
    /**
     * Holds the running search so that a newer query can cancel it, which leaves only the latest
     * text able to post results.
     */
    private var queryJob: Job? = null
    private val searchDetailLiveData = MutableLiveData<SearchDetailModel?>()
    override val searchDetail: LiveData<SearchDetailModel?> = searchDetailLiveData

    /**
     * Stays FOR_YOU_TAB until setSearchArguments changes it; SELLER_PAGE stops query from posting
     * results.
     */
    private var searchFromType: SearchFromType = SearchFromType.FOR_YOU_TAB
    /**
     * Stays null until fetchABSearchPosition posts a value, so earlier events send a null
     * idea_search_version.
     */
    private val abSearchPosition = MutableLiveData<String>()

    private fun handleSearchIdeaHashtag(keyword: String) =
        searchHashTagUseCase.execute(keyword).catch {
            // Emitting an empty list keeps the zip in query from failing, so suggestions still
            // arrive without hashtags when the hashtag source errors.
            emit(listOf()) // fail hashtag case
        }

    /**
     * Both keys are added only when searchPosition is set; with a null position, events carry no
     * position fields.
     */
    private fun getSearchPositionProperties(): List<Pair<String, Any?>> =
        searchPosition?.let {
            listOf(
                "search_position" to it,
                "idea_search_version" to abSearchPosition.value
            )
        } ?: emptyList()

    override val input: Input
        get() = this

    override fun getKeyword(): String? = keyword

    override fun clearSearchDetail() {
        // postValue delivers the null later on the main thread, so a read right after this call
        // can still see the old model.
        searchDetailLiveData.postValue(null)
    }

    override fun eventIdeaHashtagSuggestClicked(hashtag: String, index: Int) {
        // Count and items come from the currently posted model, which can be null after a clear or
        // when the seller page suppressed posting.
        sendEvent(
            "Idea Searched",
            listOf(
                "no_of_results_returned" to searchDetail.value.getNoOfSearchResultByType(
                    SearchResultType.IDEA_HASHTAG
                ),
                "search_term" to keyword,
                "idea_search_suggestion_selected" to hashtag,
                "idea_search_suggestion" to searchDetail.value.getSearchResultItemsByType(
                    SearchResultType.IDEA_HASHTAG
                ),
                "search_suggestion_index" to index,
                "entry_point" to AnalyticsEventHelper.searchEventEntryPoint
            ) + getSearchPositionProperties()
        )
    }

    override fun eventSearchedInitiated(searchDetail: SearchDetailModel, searchText: String) {
        sendEvent(
            "Searched Initiated",
            listOf(
                "search_term" to searchText,
                "suggested_result_returned" to !searchDetail.isResultEmpty(),
                "product_search_suggestion" to searchDetail.mapToProductSearchSuggestionProperties(),
                "shop_search_suggestion" to searchDetail.mapToShopSearchSuggestionProperties(),
                "idea_search_suggestion" to searchDetail.mapToIdeaHashtagSearchSuggestionProperties(),
                "entry_point" to AnalyticsEventHelper.searchEventEntryPoint
            ) + getSearchPositionProperties()
        )
    }

    override fun fetchABSearchPosition() {
        viewModelScope.launch {
            featureExperimentUseCase
                .execute(FeatureExperiment.HomeTrendSearchPosition())
                .catch {
                    // When the experiment lookup fails, the top placement value is used, so
                    // abSearchPosition still gets a value.
                    emit(FeatureExperiment.HomeTrendSearchPosition.Values.TOP_PLACEMENT.value)
                }.collect {
                    abSearchPosition.postValue(it)
                }
        }
    }

    override fun query(text: String) {
        // Cancelling first means a slower earlier request cannot overwrite results for newer text.
        queryJob?.cancel()
        queryJob = scope.launch {
            when (val length = text.length) {
                // Empty text clears the results but leaves keyword unchanged, so getKeyword still
                // returns the last non-empty text.
                0 -> clearSearchDetail()
                else -> {
                    keyword = text
                    val userId = appPreference.userModel?.userId.toDefaultValue()
                    // filterNotNull drops null responses. zip pairs the nth emission of each flow
                    // and ends when either flow ends, so one suggestion and one hashtag list give
                    // exactly one result.
                    val getSuggestFlow =
                        searchDetailUseCase.execute(CompSuggestRequest(userId, text)).filterNotNull()

                    val getHashtagFlow = handleSearchIdeaHashtag(text)

                    getSuggestFlow
                        .zip(getHashtagFlow) { searchDetail, hashTagList ->
                            searchDetail.apply {
                                // apply changes hashtag on the suggestion object itself rather
                                // than on a copy.
                                hashtag = hashTagList
                            }
                        }.onStart {
                            setShowLoading()
                        }.onCompletion {
                            setHideLoading()
                        }.catch {
                            // A failure in either flow reaches this point; the error is posted and
                            // any shown results are cleared.
                            error.postValue(it)
                            clearSearchDetail()
                        }.collect { result ->
                            val searchDetail = result.copy(
                                keyword = text
                            )
                            // The posted value is a copy carrying the typed text as keyword; on
                            // the seller page nothing is posted.
                            if (searchFromType != SearchFromType.SELLER_PAGE) {
                                searchDetailLiveData.postValue(searchDetail)
                            }
                            // The event receives result, not the keyword copy, and it fires even
                            // when posting was skipped for the seller page.
                            eventSearchedInitiated(
                                searchDetail = result,
                                searchText = text
                            )
                        }
                }
            }
        }
    }

    override fun setSearchArguments(
        searchFromType: SearchFromType,
        searchPosition: String?
    ) {
        // These values are read by the next query and by later events.
        this.searchFromType = searchFromType
        this.searchPosition = searchPosition
    }
}
