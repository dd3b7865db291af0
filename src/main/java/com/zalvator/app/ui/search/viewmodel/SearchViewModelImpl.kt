/*
 * Backs the search screen: it turns a feature experiment value into a feature-toggle state, loads
 * stored search history, feeds that history's search texts into a keyword-suggestion request, and
 * saves new history entries built from typed keywords or picked results. Work runs in coroutines
 * launched on the inherited scope, and results reach the UI through a shared flow for the toggle
 * and two state flows for history and suggestions. Every successful fetchHistory ends by calling
 * fetchKeywordSuggestion, so suggestions follow each history load. Until featureSearchSuggestion
 * has collected a value, the stored toggle stays Default, and that is what a non-empty suggestion
 * result re-emits.
 */
package com.zalvator.app.ui.search.viewmodel

import com.zalvator.data.data.local.searchhistory.SearchHistoryType
import kotlinx.coroutines.flow.filterNotNull
import com.zalvator.data.data.remote.search.suggestion.KeywordSuggestionRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.common.analytics.SendRecentSearchSeeMoreClickedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendRecentSearchSeeMoreClickedEventUseCase
import com.zalvator.domain.usecase.search.history.DeleteSearchHistoryUseCase
import com.zalvator.domain.usecase.search.history.GetSearchHistoryUseCase
import com.zalvator.domain.usecase.search.history.InsertSearchHistoryUseCase
import com.zalvator.domain.usecase.search.suggestion.GetKeywordSuggestionUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.model.model.detail.SearchContentModel
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.model.model.detail.SearchProductModel
import com.zalvator.model.model.detail.SearchSellerModel
import com.zalvator.model.model.search.history.SearchHistoryModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModelImpl(
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val insertSearchHistoryUseCase: InsertSearchHistoryUseCase,
    private val deleteSearchHistoryUseCase: DeleteSearchHistoryUseCase,
    private val getKeywordSuggestionUseCase: GetKeywordSuggestionUseCase,
    private val sendRecentSearchSeeMoreClickedEventUseCase: SendRecentSearchSeeMoreClickedEventUseCase
) : SearchViewModel(), SearchViewModel.Input {

    /**
     * The class implements Input itself, so input returns this same instance.
     */
    override val input: SearchViewModel.Input
        get() = this

    /**
     * Holds the last loaded history and is replaced on each fetchHistory result; its search texts
     * become the suggestion request keywords.
     */
    private var searchHistoryList: List<SearchHistoryModel> = emptyList()
    /**
     * Keeps the last toggle set by featureSearchSuggestion so fetchKeywordSuggestion can read it
     * back, since the shared flow offers no current value.
     */
    private var featureToggleState: FeatureToggleUiState = FeatureToggleUiState.Default

    /**
     * With no replay and no buffer, a toggle emitted while nothing collects is dropped, and emit
     * waits for any collector that is still busy.
     */
    private val featureToggleFlow = MutableSharedFlow<FeatureToggleUiState>()
    private val searchHistoryStateFlow =
        MutableStateFlow<SearchHistoryUiState>(SearchHistoryUiState.Empty)
    private val keywordSuggestionStateFlow =
        MutableStateFlow<KeywordSuggestionUiState>(KeywordSuggestionUiState.Loading)

    override val featureToggleUiState: SharedFlow<FeatureToggleUiState>
        get() = featureToggleFlow.asSharedFlow()

    /**
     * Each read runs stateIn on the inherited scope and returns a new StateFlow; upstream
     * collection stops 5000 ms after its last subscriber leaves.
     */
    override val keywordSuggestionUiState: StateFlow<KeywordSuggestionUiState>
        get() = keywordSuggestionStateFlow.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = KeywordSuggestionUiState.Loading
        )

    override val searchHistoryUiState: StateFlow<SearchHistoryUiState>
        get() = searchHistoryStateFlow.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SearchHistoryUiState.Empty
        )

    /**
     * Deletes in the background; the history state is not touched here and changes only on the
     * next fetchHistory.
     */
    override fun deleteSearchHistory(searchHistoryId: Long) {
        scope.launch {
            deleteSearchHistoryUseCase.execute(searchHistoryId)
                .onSuccess { _ ->
                }
        }
    }

    /**
     * Builds the request from the recent-search count and calls send directly, without launching a
     * coroutine.
     */
    override fun eventSendRecentSearchSeeMoreClickedEvent(totalRecentSearch: Int) {
        val request = SendRecentSearchSeeMoreClickedEventRequest(totalRecentSearch)
        sendRecentSearchSeeMoreClickedEventUseCase.execute(request).send()
    }

    override fun featureSearchSuggestion() {
        scope.launch {
            // On failure, catch emits the keyword-suggestion value, so an error ends in Default;
            // nulls are dropped, and any other string, such as a variant "B", becomes AB("B").
            // Each branch stores the state before emitting it.
            getFeatureExperimentUseCase.execute(FeatureExperiment.SearchSuggestion())
                .catch { emit(FeatureExperiment.SearchSuggestion.Values.KEYWORD_SEARCH_SUGGESTION.value) }
                .filterNotNull()
                .collect { s ->
                    when (s) {
                        // An empty value turns keyword suggestion off
                        FeatureExperiment.SearchSuggestion.Values.EMPTY.value -> {
                            featureToggleState = FeatureToggleUiState.Off
                            featureToggleFlow.emit(FeatureToggleUiState.Off)
                        }

                        // KEYWORD_SEARCH_SUGGESTION keeps keyword suggestion in its default state
                        FeatureExperiment.SearchSuggestion.Values.KEYWORD_SEARCH_SUGGESTION.value -> {
                            featureToggleState = FeatureToggleUiState.Default
                            featureToggleFlow.emit(FeatureToggleUiState.Default)
                        }

                        // Any other value is an A/B experiment variant.
                        else -> {
                            featureToggleState = FeatureToggleUiState.AB(s)
                            featureToggleFlow.emit(FeatureToggleUiState.AB(s))
                        }
                    }
                }
        }
    }

    /**
     * Null or empty data clears searchHistoryList, so suggestions are then requested with an empty
     * keyword list.
     */
    override fun fetchHistory() {
        scope.launch {
            getSearchHistoryUseCase.execute(Unit)
                .catch { searchHistoryStateFlow.update { SearchHistoryUiState.Empty } }
                .onSuccess { data ->
                    if (!data.isNullOrEmpty()) {
                        searchHistoryList = data
                        searchHistoryStateFlow.update { SearchHistoryUiState.Success(data) }
                    } else {
                        searchHistoryList = emptyList()
                        searchHistoryStateFlow.update { SearchHistoryUiState.Empty }
                    }
                    // This runs after both branches, so every successful load, empty or not,
                    // triggers a suggestion request.
                    val keywords = searchHistoryList.map { it.searchText }
                    input.fetchKeywordSuggestion(keywords)
                }
        }
    }

    /**
     * The request carries the history search texts, for example ["shoes", "bag"].
     */
    override fun fetchKeywordSuggestion(keywords: List<String>) {
        scope.launch {
            getKeywordSuggestionUseCase.execute(KeywordSuggestionRequest(searchTerms = keywords))
                .catch { keywordSuggestionStateFlow.update { KeywordSuggestionUiState.Loading } }
                .filterNotNull()
                .onSuccess { data ->
                    if (data.isEmpty()) {
                        featureToggleFlow.emit(
                            if (featureToggleState !is FeatureToggleUiState.Off) {
                                FeatureToggleUiState.Off
                            } else {
                                FeatureToggleUiState.Off
                            }
                        )

                    } else {
                        // A non-empty result re-emits the stored toggle unless it is Off: Default
                        // stays Default, AB(s) stays AB(s), Off stays Off. featureToggleState
                        // itself is never changed here.
                        featureToggleFlow.emit(
                            if (featureToggleState !is FeatureToggleUiState.Off) {
                                featureToggleState
                            } else {
                                FeatureToggleUiState.Off
                            }
                        )
                    }
                    // Success is set for empty lists too, and only after the toggle emit, which
                    // can suspend while a toggle collector is busy.
                    keywordSuggestionStateFlow.update {
                        KeywordSuggestionUiState.Success(
                            suggestions = data,
                        )
                    }
                }
        }
    }

    /**
     * Stores a typed keyword as KEYWORD, with the same input used as both text and searchText.
     */
    override fun insertKeyword(text: String) {
        scope.launch {
            insertSearchHistoryUseCase.execute(
                SearchHistoryModel(
                    text = text,
                    type = SearchHistoryType.KEYWORD,
                    searchText = text,
                )
            )
                .onSuccess { _ ->
                }
        }
    }

    /**
     * Maps a picked result to a history entry; a non-null searchTerm becomes searchText, otherwise
     * the displayed name is reused, e.g. product "red shoes" with term "red" stores text "red
     * shoes" and searchText "red".
     */
    override fun insertSearchHistory(content: SearchContentModel, searchTerm: String?) {
        scope.launch {
            // Sellers without a name, category or product results with null content, and any other
            // content type all yield null and are not stored.
            val searchHistoryModel = when (content) {
                is SearchSellerModel -> content.sellerName?.let { sellerName ->
                    SearchHistoryModel(
                        text = sellerName,
                        objectId = content.id,
                        type = SearchHistoryType.SELLER,
                        searchText = searchTerm ?: sellerName,
                    )
                }

                is SearchCategoryProductModel -> content.content?.let {
                    SearchHistoryModel(
                        text = it,
                        objectId = content.id,
                        searchText = searchTerm ?: it,
                        type =
                        if (content.type == SearchCategoryProductModel.Type.CATEGORY) {
                            // Only the CATEGORY type is stored as CATEGORY; every other
                            // category-product type is stored as OTHER.
                            SearchHistoryType.CATEGORY
                        } else {
                            SearchHistoryType.OTHER
                        }
                    )
                }

                is SearchProductModel -> content.content?.let {
                    SearchHistoryModel(
                        text = it,
                        objectId = content.id,
                        type = SearchHistoryType.PRODUCT,
                        searchText = searchTerm ?: it,
                    )
                }

                is SearchHashtagModel ->{
                    // Hashtags are always stored, since their text is used without a null check.
                    SearchHistoryModel(
                        text = content.text,
                        type = SearchHistoryType.HASHTAG,
                        objectId = content.id,
                        searchText = searchTerm ?: content.text,
                    )

                }
                else -> null
            }

            // The insert runs only when a model was built.
            searchHistoryModel?.let {
                insertSearchHistoryUseCase.execute(it)
                    .onSuccess { _ ->
                    }
            }
        }
    }

}
