/*
 * Builds the For You page as one RecyclerView fed by a ConcatAdapter of lazily created section
 * adapters. These are filled from ForYouViewModel's LiveData and its announcement flow. All view
 * models are activity-scoped and fetched in onCreate, before super.onCreate. fillData and
 * pull-to-refresh call refresh, which clears the set of reported products and asks the view model
 * to initialize; the view model's refreshData signal runs refresh again as a later load. Scrolling
 * the carousel reports fully visible ads and newly seen products. Taps route through appRoutable.
 */
package com.zalvator.app.ui.home.foryou

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentForyouBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.home.foryou.adapter.AnnouncementBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouAnnouncementUiState
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModel
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.shop.adapter.CategorySectionAdapter
import com.zalvator.app.ui.shop.viewmodel.ShopViewModel
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/**
 * The For You page of the home screen (first version), driven by [ForYouViewModel]: announcement
 * banner, personal category shortcuts and the "just for you" product carousel.
 */
class ForYouFragment : BaseViewPagerChildFragment() {

    /**
     * Assigned in onCreate; reading any of these earlier throws, since they are lateinit.
     */
    internal lateinit var forYouViewModel: ForYouViewModel
    internal lateinit var mainPageViewModel: MainPageViewModel
    internal lateinit var shopViewModel: ShopViewModel
    internal lateinit var notificationViewModel: NotificationViewModel
    internal lateinit var ideaViewModel: IdeaViewModel

    /**
     * Registered in onCreate, because result launchers must be registered before the fragment
     * starts.
     */
    internal lateinit var resultIdeaVideoDetail: ActivityResultLauncher<Intent>
    internal lateinit var resultAdsViewedLauncher: ActivityResultLauncher<Intent>

    /**
     * Kept so that showSkeleton(false) can hide the shimmer it bound.
     */
    internal var skeletonAdForYou: SkeletonScreen? = null
    /**
     * Fallback position used by VideoPausedTracker when the paused action carries no position.
     */
    internal var currentVideoPosition = 0

    /** The hero banner page last reported as visible (zero-based) and its banner. */
    internal var selectedItemPosition = 0
    internal var selectedItem: BrazeNotificationModel? = null

    /** Products already reported as viewed, by id, so each is reported once. */
    internal val trackedProductIds = HashMap<String?, String>()

    /**
     * Not-interested and dismiss both mark the banner as seen through the view model, keyed by the
     * banner's code. Confirm does nothing here.
     */
    internal val announcementBannerAdapter = lazy {
        AnnouncementBannerSectionAdapter { click ->
            when (click) {
                is AnnouncementBannerClick.NotInterested -> forYouViewModel.input.updateAnnouncementBannerSeen(click.code)
                is AnnouncementBannerClick.Dismiss -> forYouViewModel.input.updateAnnouncementBannerSeen(click.code)
                AnnouncementBannerClick.Confirm -> Unit
            }
        }
    }

    /**
     * Tapping a category first sends the navigation-used event, with the tracking name or, failing
     * that, the display name. It then opens the product listing for that category id.
     */
    internal val recommendProductListAdapter = lazy {
        CategorySectionAdapter(
            onSelectCategory = { category ->
                shopViewModel.input.eventProductCategoryNavigationUsed(
                    "Category Shortcut",
                    category.trackingName ?: category.name,
                    category.id,
                    "For You Tab Shortcut Category"
                )
                appRoutable.toProductListing(
                    requireActivity(),
                    category.id,
                    category.name,
                    analyticEvent = AnalyticsEventModel("Shortcut Category")
                )
            },
            onViewAllCategory = {}
        )
    }

    /**
     * Starts hidden; the justForYouProducts observer shows it only when there are products.
     * Tapping view all opens the full listing.
     */
    internal val titleWithViewAllAdapter = lazy {
        TitleWithViewAllAdapter(
            ViewTitleModel(
                ViewTitleType.WITHOUT_IMAGE,
                titleStyle = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading3,
                titleRes = com.zalvator.di.R.string.home_trending_just_for_you_products_title
            )
        ) { openJustForYouListing() }.apply { setShow(false) }
    }

    /**
     * The same instance is used by the horizontal wrapper, the scroll handler and the observer,
     * which lazy guarantees.
     */
    internal val productListingSmallAdapter = lazy {
        ProductListingSmallAdapter(false, false) { product, position -> onProductClick(product, position) }
    }

    /**
     * Spacer under the carousel; createSpaceAdapter starts it hidden until products arrive.
     */
    internal val emptySpaceAdapter = lazy { createSpaceAdapter(com.zalvator.di.R.dimen.space_2) }

    /**
     * Adapter order is the on-screen order: banner, categories, title, carousel, spacer, then a
     * fixed bottom gap of bottom_bar_size plus space_1, so the last row clears the bar. With
     * isolated view types off, equal view type numbers from different sections count as one type
     * and can share recycled holders.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            announcementBannerAdapter.value,
            recommendProductListAdapter.value,
            titleWithViewAllAdapter.value,
            createAdapter(),
            emptySpaceAdapter.value,
            EmptySpaceAdapter(
                requireContext(),
                resources.getDimension(com.zalvator.di.R.dimen.bottom_bar_size).toInt() +
                    resources.getDimension(com.zalvator.di.R.dimen.space_1).toInt()
            )
        )
    }

    override val binding by viewBinding(FragmentForyouBinding::inflate)

    override fun handleVisualOverlaps() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // All five view models are activity-scoped, so their state is shared with other screens of
        // the same activity. They are set before super.onCreate runs.
        forYouViewModel = getActivityViewModel<ForYouViewModel>()
        mainPageViewModel = getActivityViewModel<MainPageViewModel>()
        shopViewModel = getActivityViewModel<ShopViewModel>()
        notificationViewModel = getActivityViewModel<NotificationViewModel>()
        ideaViewModel = getActivityViewModel<IdeaViewModel>()
        super.onCreate(savedInstanceState)
        // Results from this launcher are discarded.
        resultIdeaVideoDetail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        // The listing reports back the ads it showed, so they are not reported twice.
        resultAdsViewedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Elements that are not ProductAdsViewedModel are dropped by the filter. If the
                // extra is missing, setAdsViewedList is not called and the view model's list is
                // left as it was.
                result.data?.getParcelableArrayListExtra<Parcelable>("ADS_VIEWED_LIST")?.let { viewedList ->
                    forYouViewModel.input.setAdsViewedList(viewedList.filterIsInstance<com.zalvator.model.model.product.analytics.ProductAdsViewedModel>())
                }
            }
        }
    }

    /**
     * Only the For You view model is handed to the base class; the other four are not.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(forYouViewModel)

    override fun initView() {
        super.initView()
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHome.adapter = concatAdapter
        // A manual pull is treated as a first load.
        binding.layoutRefresh.setOnRefreshListener { refresh(true) }
    }

    override fun initObserver() {
        super.initObserver()
        forYouViewModel.showSkeletonLoading.observe(viewLifecycleOwner) { showSkeleton(it) }
        forYouViewModel.personalCategories.observe(viewLifecycleOwner) {
            recommendProductListAdapter.value.setItem(it)
        }
        forYouViewModel.justForYouProducts.observe(viewLifecycleOwner) { listings ->
            // An empty list hides the title and spacer; the old items are still replaced.
            val hasListings = listings.isNotEmpty()
            titleWithViewAllAdapter.value.show = hasListings
            productListingSmallAdapter.value.setItem(listings)
            emptySpaceAdapter.value.show(hasListings)
        }
        // A refresh requested by the view model runs as a later load, not a first one.
        forYouViewModel.refreshData.observe(viewLifecycleOwner) { refresh(false) }
        // Collected only while the view is at least started, and cancelled with the view's
        // lifecycle scope. Success shows the new data. Loading keeps whatever was shown. Every
        // other state hides the banner and clears its item.
        forYouViewModel.forYouAnnouncementUiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            when (it) {
                is ForYouAnnouncementUiState.Loading -> Unit
                is ForYouAnnouncementUiState.Success -> {
                    announcementBannerAdapter.value.item = it.data
                    announcementBannerAdapter.value.setShow(true)
                }
                else -> {
                    announcementBannerAdapter.value.setShow(false)
                    announcementBannerAdapter.value.item = null
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun fillData() {
        // The initial fill counts as a first load.
        refresh(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the screen event and the
        // banner fetch repeat each time.
        forYouViewModel.input.screenForYouScreen()
        forYouViewModel.input.fetchAnnouncementBanner(true)
    }

    /** Reloads every section; isFirstLoaded tells the first load from later ones. */
    fun refresh(isFirstLoaded: Boolean) {
        // Cleared first, so every product can be reported as viewed again after the reload.
        trackedProductIds.clear()
        forYouViewModel.input.initialize(isFirstLoaded)
    }

    /** Shows or hides the loading skeleton; hiding it also ends the pull-to-refresh spinner. */
    internal fun showSkeleton(show: Boolean) {
        if (show) {
            binding.layoutLoadingSkeleton.visibility = View.VISIBLE
            // Binds a new skeleton each time it is shown and replaces the stored reference to any
            // earlier one.
            skeletonAdForYou = Skeleton.bind(binding.layoutLoadingSkeleton)
                .load(R.layout.fragment_foryou_skeleton)
                .color(com.zalvator.di.R.color.skeleton_shimmer)
                .show()
        } else {
            binding.layoutLoadingSkeleton.visibility = View.GONE
            // Null if the skeleton was never shown; then only the visibility and the refresh
            // spinner change.
            skeletonAdForYou?.hide()
            binding.layoutRefresh.isRefreshing = false
        }
    }

    /** The "just for you" carousel: the product adapter in a horizontal wrapper that reports scrolls. */
    fun createAdapter() = HorizontalWrapperAdapter(
        productListingSmallAdapter.value,
        onScrollIndex = { layoutManager, first, count -> onProductsScrolled(layoutManager, first, count) }
    )

    /**
     * space is a dimension resource id, converted to whole pixels by truncation. The adapter
     * starts hidden.
     */
    fun createSpaceAdapter(space: Int) =
        EmptySpaceAdapter(requireContext(), resources.getDimension(space).toInt()).also { it.show(false) }

    /**
     * Reports ads once fully visible, then sends the products not yet reported as a viewed list
     * with absolute positions.
     */
    internal fun onProductsScrolled(layoutManager: RecyclerView.LayoutManager?, first: Int, count: Int) {
        val adapter = productListingSmallAdapter.value
        // Ads are checked only with a LinearLayoutManager; with any other manager the method goes
        // straight to the viewed list.
        if (layoutManager is LinearLayoutManager) {
            for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
                val view = layoutManager.findViewByPosition(i) ?: continue
                // With completelyVisible true and end points excluded, this is true only when the
                // whole card lies inside the carousel. Nothing records reported ads, so a fully
                // visible ad is reported again on every scroll callback.
                val fullyVisible = layoutManager.isViewPartiallyVisible(view, true, false)
                if (fullyVisible && adapter.getItemViewType(i) == ProductListingSmallAdapter.VIEW_TYPE_AD) {
                    adapter.getProductModel(i)?.let { forYouViewModel.input.eventAdsItemFocus(i, it) }
                }
            }
        }
        // The slice from getItems is indexed from zero, so adding first restores the position. For
        // example, with first 4 the product at slice index 1 is sent with index 5 and marked as
        // tracked.
        val list = adapter.getItems(first, count)?.mapIndexedNotNull { index, product ->
            if (trackedProductIds[product.id] == null) {
                // Any non-null value marks the id. Products with a null id share one key, so only
                // the first of them is reported until the next refresh.
                trackedProductIds[product.id] = ""
                product.copy(index = index + first)
            } else {
                null
            }
        }
        // Nothing is sent when every product in range was already reported.
        if (!list.isNullOrEmpty()) forYouViewModel.input.eventViewItemList("For You Tab Just For You", list)
    }

    internal fun onProductClick(product: ProductModel, position: Int) {
        // Sets the shared entry fields held by AnalyticsEventHelper before opening product detail.
        AnalyticsEventHelper.eventEntryPoint = "For You Tab"
        AnalyticsEventHelper.sourceCarouselEntryPlacement = "For You Tab"
        AnalyticsEventHelper.sourceCarouselEntryPoint = "justForYou"
        appRoutable.toProductDetail(requireActivity(), product, position, true)
    }

    internal fun openJustForYouListing() {
        // Passes the view model's request body and the ads already viewed. It launches through
        // resultAdsViewedLauncher, so the ads viewed on the listing come back to the callback
        // registered in onCreate.
        appRoutable.toProductListing(
            requireActivity(),
            customFilterName = getString(com.zalvator.di.R.string.home_trending_just_for_you_products_title),
            justForYouProductRequest = forYouViewModel.input.justForYouRequestBody,
            recommendProductModelId = forYouViewModel.recommendProductAnalytics?.recommendationModelId,
            adsViewedList = forYouViewModel.adsViewedList,
            analyticEvent = AnalyticsEventModel("PL", "justForYou", "For You Tab"),
            launcher = resultAdsViewedLauncher
        )
    }

    /** Reports a paused highlight video with how far it was watched. */
    class VideoPausedTracker(
        private val action: IdeaPostAction.VideoPaused,
        private val fragment: ForYouFragment
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope is not used. The position falls back to currentVideoPosition when the action
         * has none, and the entry point is read from AnalyticsEventHelper at call time.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.forYouViewModel.input.eventVideoPostViewed(
                action.position ?: fragment.currentVideoPosition,
                action.ideaVideo,
                action.videoLengthInSec,
                action.pausePositionInSec,
                "For You Video Highlight",
                AnalyticsEventHelper.eventEntryPoint
            )
        }
    }

    companion object {
        /**
         * Delegates to DeepLinkActivity's resolver with the same arguments.
         */
        fun getDeepLinkPath(context: Context, uri: Uri) = DeepLinkActivity.getDeepLinkPath(context, uri)
    }
}
