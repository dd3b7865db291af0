package com.zalvator.app.ui.search.result

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.viewmodel.SearchDetailViewModel
import com.zalvator.app.ui.search.result.viewmodel.SearchResultViewModel
import com.zalvator.app.databinding.ActivitySearchResultBinding
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.detail.SearchDetailModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {

    private val searchResultViewModel by viewModel<SearchResultViewModel>()
    private val searchDetailViewModel by viewModel<SearchDetailViewModel>()

    /**
     * Each tab's position matches the fragment at the same index in viewPagerAdapter; the first of
     * each pair is both the tab label and the screen name sent when the tab is selected.
     */
    private val tabName by lazy {
        listOf(
            STORE to null,
            PRODUCT to null,
            IDEA to null,
            COMMUNITY_POST to null,
        )
    }

    internal val viewPagerAdapter by lazy {
        // The pages are built when the adapter is first used, in setupViewpager; by then onCreate
        // has set isIncludeAds and analyticsEvent, so the values read here are the intent's, not
        // the field defaults.
        BaseViewPager(
            fragmentActivity = this,
            fragments = listOf(
                SearchResultSellerStoreFragment.newInstance(),
                ProductListingFragment.newInstance(tabFromSearch = PRODUCT),
                IdeaChannelFragment.newInstance(
                    isPartOfSearchResult = true,
                    isIncludeAds = isIncludeAds,
                    showBottomSheet = analyticsEvent?.showBottomSheet.toDefaultValue(),
                ),
                CommunityPostListFragment.newInstance(isPartOfSearchResult = true),
            ),
        )
    }

    private val modelSearch by lazy {
        intent.extras?.getParcelableCompat(MODEL, SearchDetailModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            searchResultViewModel
        )
    }

    internal var keyword: String? = null
    private var analyticsEvent: AnalyticsEventModel? = null
    private var isIncludeAds: Boolean = false

    companion object {
        const val ANALYTIC = "ANALYTIC"
        const val KEYWORD = "KEYWORD"
        const val MODEL = "MODEL"
        const val SELLER_NAME = "SELLER_NAME"
        const val IS_INCLUDE_ADS = "IS_INCLUDE_ADS"

        const val STORE = "Store"
        const val PRODUCT = "Product"
        const val IDEA = "Idea"
        const val COMMUNITY_POST = "Community Post"

        fun start(
            activity: FragmentActivity,
            keyword: String,
            model: SearchDetailModel?,
            sellerName: String?,
            analyticEvent: AnalyticsEventModel?,
            deepLinkItems: DeepLinkItemsModel?,
            isIncludeAds: Boolean = false,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            val intent = Intent(activity, SearchResultActivity::class.java).apply {
                putExtra(KEYWORD, keyword)
                putExtra(ANALYTIC, analyticEvent)
                putExtra(MODEL, model)
                putExtra(SELLER_NAME, sellerName)
                // This key is a literal that setupViewpager reads back with getStringExtra; both
                // spellings must stay identical, and a non-String extra under it reads back as
                // null, so the category name falls back to analyticsEvent.
                putExtra("DEPP_LINK_ITEMS", deepLinkItems)
                putExtra(IS_INCLUDE_ADS, isIncludeAds)
            }
            // When a launcher is given, the result comes back to its caller; otherwise the
            // activity is started without expecting a result.
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivitySearchResultBinding {
        return ActivitySearchResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        setupToolbar(
            rootView = binding.root,
            showCartIcon = true,
            showNotificationIcon = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.root.handleVisualOverlaps()

        // This local shadows the lazy modelSearch property; both read the same MODEL extra.
        val modelSearch = intent.extras?.getParcelableCompat(MODEL, SearchDetailModel::class.java)
        // An explicit KEYWORD extra wins over the keyword inside the model; with neither, the
        // query is sent as the default value.
        keyword = intent.getStringExtra(KEYWORD) ?: modelSearch?.keyword
        searchDetailViewModel.input.query(keyword.toDefaultValue())

        analyticsEvent = intent.extras?.getParcelableCompat(ANALYTIC, AnalyticsEventModel::class.java)
        isIncludeAds = intent.extras?.getBoolean(IS_INCLUDE_ADS, false).toDefaultValue()
    }

    override fun initObserver() {
        super.initObserver()
        searchResultViewModel.searchResult.observe(this, Observer { data ->
            setupViewpager()
        })
        searchResultViewModel.isLoading.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoading(binding.root)
            } else {
                hideLoading(binding.root)
            }
        })
        searchResultViewModel.searchFromSellStore.observe(this, Observer { data ->
            binding.tabLayout.isVisible = data != null
            binding.viewPagerSearchParent.isVisible = data != null
            binding.layoutSubTitle.isVisible = data != null
            binding.layoutEmptyState.isVisible = data == null
        })
        searchDetailViewModel.searchDetail.observe(this, Observer { data ->
            if (data.isLeft) {
                // When search is clicked from result page
                keyword = data.left.keyword
                // initView runs again after each new search, so setupToolbar is called again.
                initView()

                // Call API search
                searchResultViewModel.input.searchSellStore(
                    search = keyword.toDefaultValue(),
                    sortBy = modelSearch?.sortBy.toDefaultValue(),
                    eventType = analyticsEvent?.eventType.toDefaultValue(),
                    channelId = analyticsEvent?.channelId.toDefaultValue(),
                    channelName = analyticsEvent?.channelName.toDefaultValue(),
                    categoryId = modelSearch?.categoryId?.toString().toDefaultValue(),
                    categoryName = modelSearch?.categoryName.toDefaultValue(),
                    attributes = modelSearch?.attributes.orEmpty(),
                    minPrice = modelSearch?.minPrice.toDefaultValue(),
                    maxPrice = modelSearch?.maxPrice.toDefaultValue(),
                )
            }
        })
    }

    /**
     * Runs on every searchResult emission, so the adapter is reassigned and the listeners below
     * are added again each time; the lazy adapter keeps the same fragment instances across these
     * calls.
     */
    private fun setupViewpager() {
        binding.viewPagerSearchParent.adapter = viewPagerAdapter
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still created.
        binding.viewPagerSearchParent.offscreenPageLimit = 0
        binding.viewPagerSearchParent.reduceDragSensitivity(5)
        // Product and community pages are handed the current keyword and the seller from
        // searchFromSellStore when they become active, so a later search reaches them without
        // rebuilding the pages.
        viewPagerAdapter.setOnActiveFragmentListener { fragment, position ->
            when (fragment) {
                is ProductListingFragment -> {
                    fragment.initKeyword(keyword.toDefaultValue())
                    fragment.initFilter(
                        modelSearch = ProductListingFilterModel(
                            searchKeyword = keyword.toDefaultValue(),
                            sellerId = searchResultViewModel.searchFromSellStore.value?.sellerId,
                            sellerName = searchResultViewModel.searchFromSellStore.value?.sellerName,
                            categoryName = intent.getStringExtra("DEPP_LINK_ITEMS")
                                ?: analyticsEvent?.categoryName,
                            categoryId = analyticsEvent?.categoryId,
                            isFilterCategoryMajor = analyticsEvent?.isFilterCategoryMajor
                                ?: analyticsEvent?.categoryId.isNullOrBlank()
                                    .invert().toDefaultValue(),
                            attributes = modelSearch?.attributes.orEmpty(),
                            minPrice = modelSearch?.minPrice,
                            maxPrice = modelSearch?.maxPrice
                        ),
                        analyticsEvent = analyticsEvent
                    )
                }

                is CommunityPostListFragment -> {
                    fragment.initKeyword(
                        keyword = keyword.toDefaultValue(),
                        sellerId = searchResultViewModel.searchFromSellStore.value?.sellerId.toDefaultValue(),
                    )
                }
            }
        }
        // The tab names come from tabName in the same order as the adapter's fragments.
        binding.tabLayout.setupWithViewPager(
            binding.viewPagerSearchParent,
            autoRefresh = false,
            tabNames = tabName.map { it.first }.toMutableList(),
            enableLastIndexAutoRedirect = false
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val fragment = viewPagerAdapter.getFragment(tab.position)
                if (fragment is ProductListingFragment) {
                    fragment.onHideFeedbackMenu()
                }

                // tab.position indexes tabName directly, so tabName must have at least as many
                // entries as the adapter has pages.
                searchResultViewModel.input.eventSearchEnterPageViewed(
                    screenName = tabName[tab.position].first
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
        binding.viewPagerSearchParent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (val fragment = viewPagerAdapter.getFragment(position)) {
                    is IdeaChannelFragment -> {
                        fragment.updateFilterSearch(
                            eventType = AnalyticsEventModel.EventType.SEARCH_SCREEN,
                            sortBy = modelSearch?.sortBy.toDefaultValue().ifBlank { SortBy.MOST_RELEVANT }
                        )
                    }
                    is CommunityPostListFragment -> {
                        fragment.updateSort(sortBy = modelSearch?.sortBy.toDefaultValue())
                    }
                }
            }
        })
    }
}
