/*
 * Opens a product listing screen: the caller's parameters travel as intent extras, are copied into
 * fields, shape the toolbar, and are passed on to a ProductListingFragment. start writes the
 * extras, initView reads them back under the same string keys, and onCreate repacks the fields
 * into the fragment's argument bundle under those keys again, so a key renamed in one place must
 * be renamed in all three. When a caller launches the screen through an ActivityResultLauncher,
 * finishWithKeyword sends the keyword shown in the toolbar back as the result.
 */
package com.zalvator.app.ui.product.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProductListingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.detail.ExperimentalInfoModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.style.util.extension.getDimensionPixelSize

class ProductListingActivity : BaseActivity<ActivityProductListingBinding>() {

    companion object {

        /**
         * Every argument becomes an extra with a fixed key that initView reads back; the defaults
         * here match the read defaults in initView, so omitting an optional argument gives the
         * same state as passing its default.
         */
        fun start(
            activity: Activity,
            categoryId: String?,
            categoryName: String?,
            searchSuggestion: String?,
            searchTerm: String?,
            actualSearchTerm: String?,
            @StringRes customFilterNameRes: Int?,
            customFilterName: String?,
            customFilterParams: List<GetProductFilterRequest.Filter>?,
            popularProductBody: GetInternalProductListingRequest? = null,
            justForYouProductRequest: GetProductListingRecommendRequest? = null,
            recommendProductModelId: String? = null,
            isAlgoliaSearch: Boolean = false,
            searchSuggestionIndex: Int? = null,
            experimentation: ExperimentalInfoModel? = null,
            searchFromType: SearchFromType? = null,
            adsPlacement: String? = null,
            adsViewedList: List<ProductAdsViewedModel>? = null,
            isRecentlyViewed: Boolean = false,
            analyticsEventModel: AnalyticsEventModel? = null,
            sortBy: FilterProductSort = FilterProductSort.RECOMMENDED,
            isShowCategoryDrillDown: Boolean = true,
            isShowFilterPreview: Boolean = true,
            entryPointPageItemClick: EntryPointStateModel? = null,
            isIncludeAds: Boolean = false,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, ProductListingActivity::class.java)
            intent.putExtra("CATEGORY_ID", categoryId)
            intent.putExtra("CATEGORY_NAME", categoryName)
            intent.putExtra("SEARCH_SUGGESTION", searchSuggestion)
            intent.putExtra("EXPERIMENTATION", experimentation)
            intent.putExtra("SEARCH_TERM", searchTerm)
            intent.putExtra("ACTUAL_SEARCH_TERM", actualSearchTerm)
            // The resource id is resolved to text now and takes priority, so customFilterNameRes
            // set and customFilterName "Sale" stores the resource string; with the id null, "Sale"
            // is stored.
            intent.putExtra(
                "CUSTOM_FILTER_NAME", customFilterNameRes?.let { activity.getString(it) } ?: customFilterName
            )
            intent.putExtra("POPULAR_PRODUCT_FILTER_PARAM", popularProductBody)
            intent.putExtra("JUST_FOR_YOU_PRODUCT_REQUEST", justForYouProductRequest)
            intent.putExtra("RECOMMEND_MODEL_ID", recommendProductModelId)
            // Parcelable list extras must be ArrayLists, so the List is converted first; a null
            // list stays null and initView then reads null.
            intent.putParcelableArrayListExtra("CUSTOM_FILTER_PARAM", customFilterParams?.toArrayList())
            intent.putExtra("IS_ALGOLIA_SEARCH", isAlgoliaSearch)
            // A null index is read back as -1 by initView's getIntExtra and turned into null
            // there.
            intent.putExtra("SEARCH_SUGGESTION_INDEX", searchSuggestionIndex)
            // Only callers that supply a launcher can receive a result, so this flag is what lets
            // finishWithKeyword return the keyword.
            intent.putExtra("IS_BACK_BY_TITLE", (launcher != null))
            intent.putExtra("SEARCH_FROM_TYPE", searchFromType)
            intent.putExtra("ADS_PLACEMENT", adsPlacement)
            intent.putExtra("ADS_VIEWED_LIST", adsViewedList?.toArrayList())
            intent.putExtra("IS_RECENTLY_VIEWED", isRecentlyViewed)
            intent.putExtra("ANALYTICS_EVENT", analyticsEventModel)
            intent.putExtra("IS_SHOW_CATEGORY_DRILL_DOWN", isShowCategoryDrillDown)
            intent.putExtra("IS_SHOW_FILTER_PREVIEW", isShowFilterPreview)
            // The sort is carried as its code, not the enum; initView reads it with getStringExtra
            // and the fragment gets that raw value.
            intent.putExtra("SORT_BY", sortBy.code)
            intent.putExtra("ENTRY_POINT_PAGE_ITEM_CLICK", entryPointPageItemClick)
            intent.putExtra("IS_INCLUDE_ADS", isIncludeAds)
            // launch returns Unit, so startActivity runs only when launcher is null.
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }

    private var entryPointState: EntryPointStateModel? = null
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var searchSuggestion: String? = null
    private var experimentation: ExperimentalInfoModel? = null
    private var searchTerm: String? = null
    private var actualSearchTerm: String? = null
    private var customFilterName: String? = null
    /**
     * Kept as an ArrayList because both the intent read and the fragment bundle need that list
     * type.
     */
    private var customFilterParams: ArrayList<GetProductFilterRequest.Filter>? = null

    private var popularProductRequest: GetInternalProductListingRequest? = null
    private var justForYouRequest: GetProductListingRecommendRequest? = null
    private var recommendModelId: String? = null
    private var isAlgoliaSearch: Boolean = false
    private var searchSuggestionIndex: Int? = null
    /**
     * True only when start received a launcher; gates finishWithKeyword.
     */
    private var isBackByTitle: Boolean = false
    private var isIncludeAds = false
    private var adsPlacement: String? = null
    private var adsViewedList: ArrayList<ProductAdsViewedModel>? = null

    // Whether the listing was opened from recently viewed products
    internal var isRecentlyViewed: Boolean = false

    private var analyticsEvent: AnalyticsEventModel? = null

    private var sortBy: String? = null
    private var isShowCategoryDrillDown = true
    private var isShowFilterPreview = true
    /**
     * Search box mode applies when no category name, custom filter name or custom filter list was
     * given, e.g. only a searchTerm. Lazy means it is computed once on first read, so it must not
     * be read before initView fills these fields.
     */
    private val isSearchBoxMode by lazy {
        categoryName.isNullOrEmpty() && customFilterName.isNullOrEmpty() && customFilterParams.isNullOrEmpty()
    }

    /**
     * True only for a recently viewed entry that also carries at least one viewed ad; cached on
     * first read like isSearchBoxMode.
     */
    val isPageFromRecentlyViewed by lazy { isRecentlyViewed && !adsViewedList.isNullOrEmpty() }

    /**
     * The activity owns no view models; the listing logic sits in the fragment.
     */
    override fun getViewModels(): List<BaseViewModel> = emptyList()

    override fun getViewBinding(): ActivityProductListingBinding {
        return ActivityProductListingBinding.inflate(layoutInflater)
    }

    /**
     * Does nothing unless the screen was started through a launcher. The keyword follows the same
     * priority as the toolbar text, e.g. searchTerm "shoes" with categoryName "Men" returns
     * "shoes"; it can be null when all three are null.
     */
    fun finishWithKeyword() {
        if (isBackByTitle) {
            val intent = Intent()
            val keyword = customFilterName ?: searchTerm ?: categoryName
            intent.putExtra("KEYWORD", keyword)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        super.initView()
        // Fills every field from the extras before the toolbar setup below reads isSearchBoxMode,
        // which fixes that lazy value from these results.
        intent?.let {
            categoryId = it.getStringExtra("CATEGORY_ID")
            searchSuggestion = it.getStringExtra("SEARCH_SUGGESTION")
            // Parcelable extras are read via getParcelableCompat with an explicit class, and a
            // missing extra yields null.
            experimentation = it.extras?.getParcelableCompat(
                "EXPERIMENTATION", ExperimentalInfoModel::class.java
            )
            searchTerm = it.getStringExtra("SEARCH_TERM")
            actualSearchTerm = it.getStringExtra("ACTUAL_SEARCH_TERM")
            customFilterName = it.getStringExtra("CUSTOM_FILTER_NAME")
            customFilterParams = it.getParcelableArrayListExtra("CUSTOM_FILTER_PARAM")
            categoryName = it.getStringExtra("CATEGORY_NAME")
            popularProductRequest = it.extras?.getParcelableCompat(
                "POPULAR_PRODUCT_FILTER_PARAM", GetInternalProductListingRequest::class.java
            )
            justForYouRequest = it.extras?.getParcelableCompat(
                "JUST_FOR_YOU_PRODUCT_REQUEST", GetProductListingRecommendRequest::class.java
            )
            recommendModelId = it.getStringExtra("RECOMMEND_MODEL_ID")
            isAlgoliaSearch = it.getBooleanExtra("IS_ALGOLIA_SEARCH", false)
            isIncludeAds = it.getBooleanExtra("IS_INCLUDE_ADS", false)
            // -1 is the "absent" marker, so a stored null or any negative index becomes null and
            // only 0 or higher is kept.
            searchSuggestionIndex = it.getIntExtra("SEARCH_SUGGESTION_INDEX", -1).let { index ->
                if (index > -1) index else null
            }
            isBackByTitle = it.getBooleanExtra("IS_BACK_BY_TITLE", false)
            adsPlacement = it.getStringExtra("ADS_PLACEMENT")
            adsViewedList = it.getParcelableArrayListExtra("ADS_VIEWED_LIST")
            isRecentlyViewed = it.getBooleanExtra("IS_RECENTLY_VIEWED", false)
            analyticsEvent = it.extras?.getParcelableCompat(
                "ANALYTICS_EVENT", AnalyticsEventModel::class.java
            )
            sortBy = it.getStringExtra("SORT_BY")
            // Defaults are true, matching start, so both previews show unless a caller turns them
            // off.
            isShowCategoryDrillDown = it.getBooleanExtra("IS_SHOW_CATEGORY_DRILL_DOWN", true)
            isShowFilterPreview = it.getBooleanExtra("IS_SHOW_FILTER_PREVIEW", true)
            entryPointState = it.extras?.getParcelableCompat(
                "ENTRY_POINT_PAGE_ITEM_CLICK", EntryPointStateModel::class.java
            )
        }
        binding.run {
            // In search box mode the toolbar shows a box whose tap opens search detail instead of
            // a plain title.
            setupToolbar(
                root = root,
                backButton = true,
                searchBox = isSearchBoxMode,
                searchBoxMargin = getDimensionPixelSize(R.dimen.space_1),
                toolbarMenuButton = false,
                notificationButton = true,
                toSearchListener = {
                    routable.toSearchDetail(this@ProductListingActivity)
                },
            )
        }
        // Same priority as finishWithKeyword: customFilterName, then searchTerm, then
        // categoryName; when all are null nothing is set and the title stays in its layout state.
        with(binding) {
            (customFilterName ?: searchTerm ?: categoryName)?.let { keyword ->
                if (isSearchBoxMode) {
                    // In search box mode the keyword pre-fills the box, e.g. searchTerm "shoes"
                    // shows "shoes" in it.
                    includeToolbar.includeToolbarSearchBox.etSearch.setText(keyword)
                } else
                    includeToolbar.tvToolbarTitle.let { textView ->
                        textView.text = keyword
                        // The title view is shown only when it receives a keyword.
                        textView.isVisible = true
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.root.handleVisualOverlaps()
        // Only on first creation; after recreation the fragment manager restores the fragment with
        // its saved arguments, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Built from the fields initView filled, reusing the intent keys so the fragment reads
            // the same names; if those fields were not yet set here, the fragment would receive
            // nulls and defaults.
            val bundle = bundleOf(
                "CATEGORY_ID" to categoryId,
                "CATEGORY_NAME" to categoryName,
                "SEARCH_SUGGESTION" to searchSuggestion,
                "EXPERIMENTATION" to experimentation,
                "SEARCH_TERM" to searchTerm,
                "ACTUAL_SEARCH_TERM" to actualSearchTerm,
                "CUSTOM_FILTER_NAME" to customFilterName,
                "CUSTOM_FILTER_PARAM" to customFilterParams?.toArrayList(),
                "POPULAR_PRODUCT_FILTER_PARAM" to popularProductRequest,
                "JUST_FOR_YOU_PRODUCT_REQUEST" to justForYouRequest,
                "RECOMMEND_MODEL_ID" to recommendModelId,
                "IS_ALGOLIA_SEARCH" to isAlgoliaSearch,
                "SEARCH_SUGGESTION_INDEX" to searchSuggestionIndex,
                "ADS_PLACEMENT" to adsPlacement,
                "ADS_VIEWED_LIST" to adsViewedList,
                "IS_RECENTLY_VIEWED" to isRecentlyViewed,
                "ANALYTICS_EVENT" to analyticsEvent,
                "SORT_BY" to sortBy,
                "IS_SHOW_CATEGORY_DRILL_DOWN" to isShowCategoryDrillDown,
                "IS_SHOW_FILTER_PREVIEW" to isShowFilterPreview,
                "ENTRY_POINT_PAGE_ITEM_CLICK" to entryPointState,
                "IS_INCLUDE_ADS" to isIncludeAds
            )
            supportFragmentManager.commit {
                // Lets the fragment manager reorder and optimise the operations of this
                // transaction.
                setReorderingAllowed(true)
                add<ProductListingFragment>(R.id.layout_fragment, args = bundle)
            }
        }
    }

}
