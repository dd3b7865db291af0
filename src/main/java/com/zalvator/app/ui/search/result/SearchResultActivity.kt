/*
 * Shows search results for a keyword, optionally limited to one seller's store, as a set of
 * swipeable tabs. onCreate takes the keyword from the KEYWORD extra or the passed
 * SearchDetailModel and sends it to SearchDetailViewModel. Its searchDetail answer is passed, with
 * the keyword and seller, to SearchResultViewModel. Each searchResult emission then either opens a
 * single matching product directly or builds the toolbar and pager. Selecting a tab reports a
 * page-view event named from tabName, and the back callback returns the original keyword to the
 * caller.
 */
package com.zalvator.app.ui.search.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.viewmodel.SearchDetailViewModel
import com.zalvator.app.ui.search.result.detail.SearchResultHashtagFragment
import com.zalvator.app.ui.search.result.detail.SearchResultSellerFragment
import com.zalvator.app.ui.search.result.viewmodel.SearchResultViewModel
import com.zalvator.app.databinding.ActivitySearchResultBinding
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.search.SearchFromType
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {

    /**
     * Koin's viewModel delegate creates each view model on first access, scoped to this activity.
     */
    internal val searchResultViewModel by viewModel<SearchResultViewModel>()
    private val searchDetailViewModel by viewModel<SearchDetailViewModel>()

    /**
     * Each tab's position matches the fragment at the same index in viewPagerAdapter; the first of
     * each pair is the screen name sent when the tab is selected, the second the tab label.
     */
    private val tabName by lazy {
        listOf(
            PRODUCT to getString(R.string.search_result_product_title),
            STORE to getString(R.string.search_result_product_shop),
            IDEA to getString(R.string.search_result_product_idea),
            COMMUNITY_POST to getString(R.string.search_result_product_post),
        )
    }

    /**
     * Created once from this activity's fragment manager and lifecycle; setupViewpager refills
     * this same instance on every result instead of making a new adapter.
     */
    internal val viewPagerAdapter by lazy {
        BaseViewPager<BaseFragment<*>>(supportFragmentManager, lifecycle)
    }

    private val modelSearch by lazy {
        intent.extras?.getParcelableCompat(MODEL, SearchDetailModel::class.java)
    }

    /**
     * The seller whose store is searched; null or empty for a search over everything.
     */
    internal val sellerName by lazy { intent.getStringExtra(SELLER_NAME) }

    /**
     * The key "DEPP_LINK_ITEMS" must match the one written in start; the value is used only in the
     * product tab's analytics event.
     */
    private val deepLinkItems by lazy {
        intent.extras?.getParcelableCompat("DEPP_LINK_ITEMS", DeepLinkItemsModel::class.java)
    }

    /**
     * Follows from sellerName: null or "" gives FOR_YOU_TAB, any other value gives SELLER_PAGE,
     * and onSearchResult jumps straight to a product only for FOR_YOU_TAB.
     */
    internal val fromType by lazy {
        if (sellerName.isNullOrEmpty()) SearchFromType.FOR_YOU_TAB else SearchFromType.SELLER_PAGE
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            searchResultViewModel
        )
    }

    /**
     * Set in onCreate and read later, when results are forwarded to SearchResultViewModel and when
     * the search box is filled.
     */
    internal var keyword: String? = null
    /**
     * Read from the ANALYTIC extra; its search fields are copied into the product tab's event, so
     * when it is null those fields stay null.
     */
    internal var analyticsEvent: AnalyticsEventModel? = null
    internal var isIncludeAds: Boolean = false
    /**
     * Kept between results so setupViewpager can detach the previous mediator and remove the
     * previous listener before it attaches new ones.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object {
        const val ANALYTIC = "ANALYTIC"
        const val KEYWORD = "KEYWORD"
        const val MODEL = "MODEL"
        const val SELLER_NAME = "SELLER_NAME"
        const val IS_INCLUDE_ADS = "IS_INCLUDE_ADS"

        const val PRODUCT = "Product"
        const val STORE = "Store"
        const val IDEA = "Idea"
        const val COMMUNITY_POST = "Community Post"

        /**
         * Every argument becomes an extra under the constants above, and those extras are what the
         * lazy fields and onCreate read back.
         */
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
                putExtra("DEPP_LINK_ITEMS", deepLinkItems)
                putExtra(IS_INCLUDE_ADS, isIncludeAds)
            }
            // launch returns Unit, so the elvis falls back to startActivity only when no launcher
            // is given; in that case the keyword set by the back callback has no result receiver.
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivitySearchResultBinding {
        return ActivitySearchResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Back hands the keyword back to the search screen that opened this one.
        onBackPressedDispatcher.addCallback(this) {
            setResult(Activity.RESULT_OK, Intent().putExtra(KEYWORD, intent.getStringExtra(KEYWORD)))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.root.handleVisualOverlaps()

        val modelSearch = intent.extras?.getParcelableCompat(MODEL, SearchDetailModel::class.java)
        // The KEYWORD extra takes priority. For example, KEYWORD "shoes" ignores the model, while
        // a missing KEYWORD with a model keyword "bag" gives "bag".
        keyword = intent.getStringExtra(KEYWORD) ?: modelSearch?.keyword
        // Starts the search; the answer comes back through searchDetail, which initObserver
        // forwards.
        searchDetailViewModel.input.query(keyword.toDefaultValue())

        analyticsEvent = intent.extras?.getParcelableCompat(ANALYTIC, AnalyticsEventModel::class.java)
        // extras?.getBoolean gives a Boolean? that is null when there are no extras, and
        // toDefaultValue turns it into the non-null Boolean the field needs.
        isIncludeAds = intent.extras?.getBoolean(IS_INCLUDE_ADS, false).toDefaultValue()
    }

    override fun initObserver() {
        super.initObserver()
        // Every searchResult emission, including repeats, reruns onSearchResult and so rebuilds
        // the tabs.
        searchResultViewModel.searchResult.observe(this, Observer { data ->
            onSearchResult(data)
        })
        searchResultViewModel.isLoading.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoadingView()
            } else {
                dismissLoadingView()
            }
        })
        // A store search shows only the product tab: the tabs are hidden and swiping is off.
        searchResultViewModel.searchFromSellStore.observe(this, Observer {
            binding.layoutTab.isVisible = false
            binding.vp.isUserInputEnabled = false
        })
        // Uses the keyword and sellerName current at emission time, so the keyword must already be
        // set in onCreate when the search answer arrives.
        searchDetailViewModel.searchDetail.observe(this, Observer { data ->
            searchResultViewModel.input.setResult(data, keyword, sellerName)
        })
    }

    /**
     * Opens the product directly when a For You search found exactly one product and nothing
     * else; otherwise shows the result tabs.
     */
    private fun onSearchResult(data: SearchDetailModel?) {
        // singleOrNull gives null for zero or several products. For example, one product with no
        // sellers or hashtags in a For You search yields its id, while two products, any seller,
        // or a seller-page search yields null.
        val productId = data?.product?.singleOrNull()?.takeIf {
            data.seller.orEmpty().isEmpty() && data.hashtag.orEmpty().isEmpty() &&
                fromType == SearchFromType.FOR_YOU_TAB
        }?.id
        if (productId != null) {
            // The shared entry point is set to "Search" before navigating to the product detail.
            AnalyticsEventHelper.eventEntryPoint = "Search"
            routable.toProductDetail(this, productId)
            // Closes the result screen so that back from the product detail skips the results.
            finish()
            return
        }
        // Reached only on the tab path: the toolbar with back button and search box is set up, and
        // the box is prefilled with the keyword.
        setupToolbar(binding.root, backButton = true, searchBox = true)
        keyword?.let { binding.includeToolbar.includeToolbarSearchBox.etSearch.setText(it) }
        setupViewpager(data)
    }

    /**
     * Runs on every searchResult emission; the pages are cleared before they are added again, so
     * a repeated result does not duplicate them.
     */
    private fun setupViewpager(data: SearchDetailModel?) {
        // With three pages and a limit of 3 on each side, every page stays created while the user
        // swipes between them.
        binding.vp.offscreenPageLimit = 3
        binding.vp.adapter = viewPagerAdapter
        viewPagerAdapter.removeAll()
        // Index 0 holds products, 1 sellers and 2 hashtags, matching the indexes chosen for
        // currentItem below. The seller filter shows only when the result has no products, and
        // entryPoint is "PL" for a general search or "PL seller profile" for a store search.
        viewPagerAdapter.addAll(
            listOf(
                ProductListingFragment.newInstance(
                    isShowSellerFilter = data?.product.isNullOrEmpty(),
                    isAlgoliaSearch = true,
                    isIncludeAds = isIncludeAds,
                    adsPlacement = "Search PL",
                    sellerName = sellerName,
                    analyticsEvent = AnalyticsEventModel(
                        entryPoint = if (sellerName.isNullOrEmpty()) "PL" else "PL seller profile",
                        tilePosition = analyticsEvent?.tilePosition,
                        searchArea = analyticsEvent?.searchArea,
                        searchTerm = analyticsEvent?.searchTerm,
                        actualSearchTerm = analyticsEvent?.actualSearchTerm,
                        entryPointPageDetail = AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.START_PAGE,
                        deepLinkItems = deepLinkItems,
                    ),
                    entryPointState = AnalyticsPropertiesValue.PageEntryPointData.SearchPage.SEARCH_PRODUCT_CLICK,
                ),
                SearchResultSellerFragment(),
                SearchResultHashtagFragment(),
            )
        )
        viewPagerAdapter.notifyDataSetChanged()
        // The old mediator is detached first so that only one mediator binds the TabLayout to the
        // pager after a repeated result.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.layoutTab, binding.vp) { tab, position ->
            tab.text = tabName[position].second
        }.also { it.attach() }
        binding.viewDummy.requestFocus()
        // Removing the earlier listener keeps a tab change to a single page-view event, rather
        // than one event per result received.
        tabSelectedListener?.let { binding.layoutTab.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The page is looked up by tab position; only the product listing page has its
                // feedback menu hidden.
                val fragment = viewPagerAdapter.getFragment(tab.position)
                if (fragment is ProductListingFragment) {
                    fragment.onHideFeedbackMenu()
                }
                searchResultViewModel.input.eventSearchEnterPageViewed(
                    navigationName = tabName[tab.position].first
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        }.also { binding.layoutTab.addOnTabSelectedListener(it) }
        // Opens the first tab with results: products, then sellers, then hashtags.
        binding.vp.currentItem = when {
            !data?.product.isNullOrEmpty() -> 0
            !data?.seller.isNullOrEmpty() -> 1
            !data?.hashtag.isNullOrEmpty() -> 2
            else -> 0
        }
        // Reads the TabLayout's selected position after currentItem has been set, and sends the
        // screen name from tabName at that index.
        searchResultViewModel.input.eventSearchEnterPageViewed(
            navigationName = tabName[binding.layoutTab.selectedTabPosition].first
        )
    }
}
