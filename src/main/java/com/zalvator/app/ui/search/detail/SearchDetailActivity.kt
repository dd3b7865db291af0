/*
 * Runs the search entry screen: typed text and view model data fill one RecyclerView whose nested
 * ConcatAdapters stack an exact-search row, seller, hashtag and category/product sections (each
 * followed by a spacer), keyword suggestions and recent history. Submitting trimmed text, or
 * tapping a history or suggestion row that first writes its text into the field, routes to the
 * search result screen and stores the keyword. Activity-result launchers cover the image picker, a
 * permission request, image search results and the result screen's return. featureToggleState,
 * written by the toggle flow in initObserver, decides whether showSearchHistory also reveals
 * suggestions.
 */
package com.zalvator.app.ui.search.detail

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers2.CameraClickListener
import app.ui.handlers2.CancelClickListener
import app.ui.handlers2.EditorActionHandler
import app.ui.handlers2.SearchInputObserver
import app.ui.handlers2.SearchTextChangedHandler
import app.wrappers.SearchImageResultHandler
import androidx.activity.result.PickVisualMediaRequest
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.search.detail.adapter.click.SearchResultClick
import com.zalvator.data.data.remote.search.image.SourceImageSearch
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.model.model.search.history.toSearchHistory
import com.google.android.material.textfield.TextInputLayout
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivitySearchDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.search.detail.adapter.SearchCategoryProductAdapter
import com.zalvator.app.ui.search.detail.adapter.SearchExactAdapter
import com.zalvator.app.ui.search.detail.adapter.SearchHashtagAdapter
import com.zalvator.app.ui.search.detail.adapter.SearchSellerAdapter
import com.zalvator.app.ui.search.detail.viewmodel.SearchDetailViewModel
import com.zalvator.app.ui.search.history.adapter.SearchHistoryComposeAdapter
import com.zalvator.app.ui.search.suggestion.adapter.SearchSuggestionAdapter
import com.zalvator.app.ui.search.viewmodel.FeatureToggleUiState
import com.zalvator.app.ui.search.viewmodel.SearchViewModel
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.data.data.local.searchhistory.SearchHistoryType
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.isContainEmoji
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.model.model.search.history.SearchHistoryModel
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.onTextChanged
import com.zalvator.style.util.extension.requestFocusLastChar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 搜尋詳細頁
 * */
class SearchDetailActivity : BaseActivity<ActivitySearchDetailBinding>() {

    /**
     * Source of the feature toggle, history and suggestion UI states, and the store for submitted
     * keywords and deleted history rows.
     */
    val searchViewModel: SearchViewModel by viewModel()
    val searchDetailViewModel by viewModel<SearchDetailViewModel>()
    val mainPageViewModel by viewModel<MainPageViewModel>()
    var pendingImageUri: Uri? = null
    /**
     * Holds the analytics entry point saved just before deepLinkLauncher overwrites it; it stays
     * null until the first OK result, so a cancel before then leaves the entry point untouched.
     */
    var searchText: String? = null
    /**
     * A null uri means the picker closed without a choice, so nothing happens; a chosen image
     * opens image search tagged with the gallery source.
     */
    internal val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->

            imageUri?.let { uri ->
                routable.toSearchWithImage(this, uri.toString(), SourceImageSearch.GALLERY)
            }
        }
    /**
     * Only a granted permission moves on: the request reaches onOpenPhotoPicker in initObserver,
     * which then launches photoPickerLauncher.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
            if (permissionGranted) {
                mainPageViewModel.input.openPhotoPicker()
            }
        }
    /**
     * Every result, of any result code, is handed to SearchImageResultHandler.
     */
    internal val searchResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { SearchImageResultHandler(this).onActivityResult(it) }
    /**
     * Passed to toSearchResult in submitSearch, so returning from the result screen lands here
     * with the keyword in the "KEYWORD" extra.
     */
    internal val deepLinkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val etSearch = binding.includeSearchBox.etSearch
            if (result.resultCode == RESULT_OK) {
                etSearch.setText(result.data?.getStringExtra("KEYWORD"))
                etSearch.requestFocusLastChar()
                // Remember the previous entry point so it can be restored when the result is
                // cancelled.
                searchText = AnalyticsEventHelper.searchEventEntryPoint
                // Later searches from this screen report this fixed entry point until a cancel
                // restores the saved one.
                AnalyticsEventHelper.searchEventEntryPoint = "Search Enter Page"
            } else {
                // On cancel the entry point is restored only if one was stashed.
                searchText?.let { AnalyticsEventHelper.searchEventEntryPoint = it }
                etSearch.requestFocusLastChar()
            }
        }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(searchViewModel, searchDetailViewModel)
    }

    override fun getViewBinding(): ActivitySearchDetailBinding =
        ActivitySearchDetailBinding.inflate(layoutInflater)

    override fun initObserver() {
        // A null model clears all three sections. Each spacer follows its own list: with two
        // sellers and no hashtags, the seller spacer shows and the hashtag spacer hides.
        searchDetailViewModel.searchDetail.observe(this) { model ->
            categoryProductAdapter.setItem(model?.categoryProduct ?: ArrayList())
            hashtagAdapter.setItems(model?.hashtag ?: ArrayList())
            sellerAdapter.setItem(model?.seller ?: ArrayList())
            categoryProductSpaceAdapter.show(!model?.categoryProduct.isNullOrEmpty())
            sellerSpaceAdapter.show(!model?.seller.isNullOrEmpty())
            hashtagSpaceAdapter.show(!model?.hashtag.isNullOrEmpty())
        }
        // The toggle answer arrives through searchImageFeatureEnable below, which switches the end
        // icon.
        mainPageViewModel.input.fetchSearchFeatureToggleStatus()
        mainPageViewModel.searchImageFeatureEnable.observe(this) { enabled ->
            // The camera icon is shown only for an empty field with image search enabled.
            if (enabled && inputText.isEmpty()) setCameraIconMode() else setClearIconMode()
        }
        // Each emission opens the system picker limited to images.
        mainPageViewModel.onOpenPhotoPicker.observe(this) {
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // flowWithLifecycle collects only while the screen is at least STARTED and starts again on
        // return. The stored state is read later by showSearchHistory and hideSearchHistory.
        searchViewModel.featureToggleUiState
            .flowWithLifecycle(this@SearchDetailActivity.lifecycle)
            .onEach { state ->
                featureToggleState = state
                when (state) {
                    is FeatureToggleUiState.Default -> {
                        // Default and AB both show suggestions inside the history adapter; only
                        // Off hides them.
                        searchHistoryAdapter.showSuggestion = true
                    }

                    is FeatureToggleUiState.Off -> {
                        searchHistoryAdapter.showSuggestion = false
                    }

                    is FeatureToggleUiState.AB -> {
                        searchHistoryAdapter.showSuggestion = true
                    }
                }
            }.launchIn(this@SearchDetailActivity.lifecycleScope)
    }

    /**
     * Data requests go out first so their observers, set up in initObserver, receive results while
     * the views are wired below.
     */
    override fun initView() {
        searchDetailViewModel.input.fetchABSearchPosition()
        searchDetailViewModel.input.setSearchArguments(searchFromType ?: SearchFromType.FOR_YOU_TAB, searchPosition)
        searchViewModel.input.featureSearchSuggestion()
        searchViewModel.input.fetchHistory()
        binding.tvCancel.setOnClickListener(CancelClickListener(this))
        val editText = binding.includeSearchBox.etSearch
        // Camera mode is set before the toggle is known; the searchImageFeatureEnable observer
        // switches to clear mode if image search is off or text is present.
        setCameraIconMode()
        editText.requestFocusLastChar()
        // IDEA_TAB and SELLER_PAGE get their own hints; every other origin, null included, gets
        // the keyword-or-image hint.
        editText.setHint(
            binding.includeSearchBox.getString(
                when (searchFromType) {
                    SearchFromType.IDEA_TAB -> R.string.search_idea_hint
                    SearchFromType.SELLER_PAGE -> R.string.search_hint_search_seller_store
                    else -> R.string.search_hint_keyword_or_image
                },
            ),
        )
        editText.onTextChanged(SearchTextChangedHandler(this))
        // The input observer runs in a coroutine that is suspended whenever the lifecycle falls
        // below CREATED.
        lifecycleScope.launchWhenCreated { SearchInputObserver(editText, this@SearchDetailActivity).observe() }
        editText.setOnEditorActionListener(EditorActionHandler(this))
        val layoutManager = LinearLayoutManager(this)
        binding.rvSearch.run {
            adapter = this@SearchDetailActivity.concatAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Any scroll state change, including the start of a drag, hides the keyboard.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideKeyboard()
                }
            })
        }
    }

    private val sellerName by lazy { intent.getStringExtra(SELLER_NAME) }

    /**
     * A safe cast, so an extra of another type gives null instead of throwing.
     */
    private val deepLinkItems by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(DEPP_LINK_ITEMS) as? DeepLinkItemsModel
    }
    /**
     * Null when the extra is missing; the view model then gets its default, FOR_YOU_TAB. A present
     * extra must be a SearchFromType, because the cast is not a safe cast.
     */
    val searchFromType by lazy {
        intent.getSerializableExtra(SEARCH_FROM_TYPE)
            ?.let { it as SearchFromType }
    }
    private val searchPosition: String? by lazy {
        intent.getStringExtra(SEARCH_POSITION)
    }
    /**
     * Adapter order sets row order: search sections on top, then suggestions, then history.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            searchResultAdapter,
            suggestionAdapter,
            searchHistoryAdapter,
        )
    }
    /**
     * Default until the toggle flow first emits, so suggestions count as on before any answer
     * arrives.
     */
    var featureToggleState: FeatureToggleUiState = FeatureToggleUiState.Default

    /**
     * Replaces the camera icon with a clear-text button.
     */
    fun setClearIconMode() {
        with(binding.includeSearchBox.layoutEtSearch) {
            endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            endIconDrawable = this.context.getDrawableResource(R.drawable.ic_close_edittext)
        }
    }

    fun setCameraIconMode() {
        with(binding.includeSearchBox) {
            // On SELLER_PAGE the end icon is left as it is, so no camera click listener is
            // attached there.
            if (searchFromType != SearchFromType.SELLER_PAGE) {
                with(layoutEtSearch) {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    endIconDrawable = this.context.getDrawableResource(R.drawable.ic_camera)
                    setEndIconOnClickListener(CameraClickListener(this@SearchDetailActivity))
                }
            }
        }
    }

    fun submitSearch(analyticsEventModel: AnalyticsEventModel?) {
        binding.run {
            // Trimmed text: "  shoes  " is sent as "shoes". Empty or emoji-containing input is
            // ignored without feedback.
            val inputText = inputText
            if (inputText.isNotEmpty() && !inputText.isContainEmoji()) {
                includeSearchBox.etSearch.clearFocus()
                hideKeyboard()
                // The current section data, deep-link items and deepLinkLauncher travel with the
                // request, so the result screen can return a new keyword.
                routable.toSearchResult(
                    this@SearchDetailActivity,
                    inputText,
                    searchDetailViewModel.searchDetail.value,
                    searchPosition,
                    analyticsEventModel,
                    deepLinkItems,
                    isTabSearch(),
                    deepLinkLauncher,
                )
                // The keyword is stored only after navigation is requested, and only for accepted
                // input.
                searchViewModel.input.insertKeyword(inputText)
            }
        }
    }

    /**
     * KEYWORD entries search their searchText, all others their text. A null item or null text
     * does nothing. The text must be in the field first, because submitSearch reads it back
     * through inputText.
     */
    fun onSearchHistoryClicked(item: SearchHistoryModel?, analyticsEventModel: AnalyticsEventModel?) {
        (if (item?.type == SearchHistoryType.KEYWORD) item?.searchText else item?.text)?.let {
            hideKeyboard()
            binding.includeSearchBox.etSearch.run {
                setText(it)
                requestFocusLastChar()
            }
            submitSearch(analyticsEventModel)
        }
    }

    fun isTabSearch(): Boolean {
        // SELLER_PAGE, SEARCH_DETAIL and a missing origin count as non-tab searches.
        return when (searchFromType) {
            SearchFromType.COMMUNITY_TAB,
            SearchFromType.IDEA_TAB,
            SearchFromType.SHOP_TAB,
            SearchFromType.FOR_YOU_TAB,
            -> true

            else -> false
        }
    }

    /**
     * History and suggestions are hidden in every toggle state.
     */
    fun hideSearchHistory() {
        searchHistoryAdapter.showItem = false
        if (featureToggleState !is FeatureToggleUiState.Off) {
            suggestionAdapter.showItem = false
        } else {
            suggestionAdapter.showItem = false
        }
    }

    /**
     * History is always shown. Suggestions follow the toggle and stay hidden only when it is Off.
     */
    fun showSearchHistory() {
        searchHistoryAdapter.showItem = true
        if (featureToggleState !is FeatureToggleUiState.Off) {
            suggestionAdapter.showItem = true
        } else {
            suggestionAdapter.showItem = false
        }
    }

    fun setHighlight(text: String) {
        // Empty text clears highlighting on all three sections instead of highlighting an empty
        // string.
        if (text.isEmpty()) {
            hashtagAdapter.highlightText = null
            categoryProductAdapter.setHighlightText(null)
            sellerAdapter.setHighlightText(null)
            return
        }
        hashtagAdapter.highlightText = text
        categoryProductAdapter.highlightText = text
        sellerAdapter.highlightText = text
    }

    /**
     * tilePosition is one-based, so the first history row reports 1. Delete runs only for rows
     * with a non-null id.
     */
    val searchHistoryAdapter by lazy {
        SearchHistoryComposeAdapter(
            searchViewModel.searchHistoryUiState,
            onClick = { item, position ->
                onSearchHistoryClicked(
                    item,
                    AnalyticsEventModel(tilePosition = position + 1, searchArea = "Recent Search Result", searchTerm = item.text),
                )
            },
            onDelete = { it.id?.let(searchViewModel.input::deleteSearchHistory) },
            onExpend = { searchViewModel.input.eventSendRecentSearchSeeMoreClickedEvent(it) },
        )
    }

    /**
     * A suggestion is turned into a history model so it takes the same click path as a history
     * row. Its tile position is also one-based.
     */
    val suggestionAdapter by lazy {
        SearchSuggestionAdapter(searchViewModel.keywordSuggestionUiState) { item, position ->
            onSearchHistoryClicked(
                item.toSearchHistory(),
                AnalyticsEventModel(tilePosition = position + 1, searchArea = "Recent Search Suggestion", searchTerm = item.title),
            )
        }
    }

    /**
     * Trimmed field text, shared by submitSearch, the icon choice and the product listing's search
     * term.
     */
    val inputText: String
        get() = binding.includeSearchBox.etSearch.text.toString().trim()

    /**
     * Each spacer sits right after the section it separates and shows only while that section has
     * items.
     */
    internal val searchResultAdapter by lazy {
        ConcatAdapter(
            searchExactAdapter,
            sellerAdapter,
            sellerSpaceAdapter,
            hashtagAdapter,
            hashtagSpaceAdapter,
            categoryProductAdapter,
            categoryProductSpaceAdapter,
        )
    }
    /**
     * The title follows the origin like the field hint. A click submits the current field text and
     * logs the clicked item's text as both search terms.
     */
    val searchExactAdapter by lazy {
        SearchExactAdapter(
            getString(
                when (searchFromType) {
                    SearchFromType.SELLER_PAGE -> R.string.search_hint_search_seller_store
                    SearchFromType.IDEA_TAB -> R.string.search_idea_hint
                    else -> R.string.search_exact_title
                },
            ),
        ) { submitSearch(AnalyticsEventModel(searchTerm = it.text, actualSearchTerm = it.text)) }
    }
    val sellerAdapter by lazy {
        // Selecting a seller records history with the view model's keyword and sets the analytics
        // entry point to "Search" before opening that seller.
        SearchSellerAdapter(
            getString(R.string.search_seller_title),
            onSelectSeller = { item ->
                searchViewModel.input.insertSearchHistory(item, searchDetailViewModel.input.getKeyword())
                AnalyticsEventHelper.eventEntryPoint = "Search"
                routable.toSeller(this, item.id)
            },
            onViewAllSeller = {},
        )
    }
    val hashtagAdapter by lazy {
        // Only HashtagClick is handled. It logs the hashtag text and index, then opens the hashtag
        // detail.
        SearchHashtagAdapter(
            getString(R.string.search_idea_suggestion_section_title),
            onHashtagClicked = { click ->
                if (click is SearchResultClick.HashtagClick) {
                    searchDetailViewModel.input.eventIdeaHashtagSuggestClicked(click.model.text, click.index)
                    routable.toIdeaHashtagDetail(this, click.model.id)
                }
            },
            onViewAllHashtag = {},
        )
    }
    /**
     * Category and product taps share one handler, so both record history and open the same
     * listing.
     */
    val categoryProductAdapter by lazy {
        SearchCategoryProductAdapter(
            getString(R.string.search_product_suggestion_section_title),
            onSelectCategory = ::onSelectCategoryProduct,
            onSelectProduct = ::onSelectCategoryProduct,
        )
    }
    /**
     * Three separate spacers, each switched by the searchDetail observer.
     */
    val sellerSpaceAdapter by lazy { newSpaceAdapter() }
    val hashtagSpaceAdapter by lazy { newSpaceAdapter() }
    val categoryProductSpaceAdapter by lazy { newSpaceAdapter() }

    private fun newSpaceAdapter() =
        EmptySpaceAdapter(this, resources.getDimension(R.dimen.space_1_25).toInt()).also { it.show(false) }

    /**
     * History is recorded with the view model's keyword, while the listing uses the current input
     * text.
     */
    internal fun onSelectCategoryProduct(position: Int, item: SearchCategoryProductModel) {
        searchViewModel.input.insertSearchHistory(item, searchDetailViewModel.input.getKeyword())
        // The position is passed on as given, without the +1 used for history tiles. SEARCH_DETAIL
        // marks this screen as the listing's origin.
        routable.toProductListing(
            this,
            categoryName = item.content,
            searchTerm = inputText,
            searchSuggestionIndex = position,
            experimentation = searchDetailViewModel.searchDetail.value?.analytics,
            searchFromType = SearchFromType.SEARCH_DETAIL,
        )
    }

    /**
     * Extra keys shared by start and the lazy readers above. Both sides must use the same string.
     */
    companion object {
        private const val SELLER_NAME = "SELLER_NAME"
        private const val SEARCH_FROM_TYPE = "SEARCH_FROM_TYPE"
        private const val SEARCH_POSITION = "SEARCH_POSITION"
        private const val DEPP_LINK_ITEMS = "DEPP_LINK_ITEMS"
        /**
         * Any argument may be null. A null extra reads back as null in the matching lazy field,
         * and a null origin then falls back to FOR_YOU_TAB in initView. The screen is started
         * normally, not for a result.
         */
        fun start(
            activity: Activity,
            sellerName: String?,
            searchFromType: SearchFromType?,
            searchPosition: String?,
            itemsData: DeepLinkItemsModel?,
        ) {
            activity.startActivity(
                Intent(activity, SearchDetailActivity::class.java)
                    .apply {
                        putExtra(SELLER_NAME, sellerName)
                        putExtra(SEARCH_FROM_TYPE, searchFromType)
                        putExtra(SEARCH_POSITION, searchPosition)
                        putExtra(DEPP_LINK_ITEMS, itemsData)
                    },
            )
        }
    }
}
