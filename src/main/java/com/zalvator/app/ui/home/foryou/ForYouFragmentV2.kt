/*
 * Builds the For You home tab as one vertical RecyclerView whose rows come from many section
 * adapters chained in a ConcatAdapter, each fed by an activity-scoped view model. onCreate fetches
 * the view models. initView sets up the two-column grid, scroll handling and pull-to-refresh.
 * initObserver wires every view model flow to its adapter and rebuilds the adapter order whenever
 * a section list arrives. Adapter click callbacks send analytics events through
 * forYouViewModelV2.input and then navigate through appRoutable, while three visible-range flows
 * from trackImpression drive scroll depth, section viewed events and ad focus events, sharing the
 * paused flag and the per-section tracked flags.
 */
package com.zalvator.app.ui.home.foryou

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.common.observeEvent
import com.zalvator.app.databinding.FragmentForyouBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.AfterSalesServicesSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.AnnouncementBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.LifestyleSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RecentlyCategoryViewedSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RecentlyProductViewedSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RecommendedShopSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RelatedProductWithCategorySectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.SuggestedByLifestyleSectionAdapter
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.home.foryou.viewmodel.AfterSalesServicesUiState
import com.zalvator.app.ui.home.foryou.viewmodel.BannerUiState
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouAnnouncementUiState
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouSectionUiState
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelV2
import com.zalvator.app.ui.home.foryou.viewmodel.RecommendedProductUiState
import com.zalvator.app.ui.home.model.ForYouSection
import com.zalvator.app.ui.home.trends.viewmodel.HomeTrendsLandingViewModel
import com.zalvator.app.ui.home.viewmodel.HomeViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.ui.shop.adapter.HeroBannerAutoTimerAdapter
import com.zalvator.app.util.extensions.trackImpression
import com.zalvator.app.util.extensions.rowViewType
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getVisibleHeightPercentage

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class ForYouFragmentV2 : BaseViewPagerChildFragment() {

    /**
     * Holds the last index of the most recent settled visible range; it goes back to 0 on
     * pull-to-refresh and on each impression reset signalled by homeViewModel.
     */
    var tempLastIndex = 0
    /**
     * Registered in onCreate; a RESULT_OK returned by the launched activity is passed on as the
     * host activity's own result.
     */
    internal lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * These lateinit view models are assigned in onCreate before super.onCreate runs, so any read
     * before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var forYouViewModelV2: ForYouViewModelV2
    internal lateinit var homeViewModel: HomeViewModel
    internal lateinit var mainPageViewModel: MainPageViewModel
    internal lateinit var homeTrendsLandingViewModel: HomeTrendsLandingViewModel
    /**
     * Keeps the hero banners that remain after filtering to HOME_HERO_BANNER and capping at ten,
     * in the order received.
     */
    private var heroBanners: List<BrazeNotificationModel>? = null
    /**
     * Stores the banner the hero pager most recently reported as visible, which is sent with the
     * banner viewed event.
     */
    internal var currentBanner: BrazeNotificationModel? = null

    /**
     * Built in initView and nullable, so the scroll listener and the impression passes read it
     * through safe calls.
     */
    internal var gridLayoutManager: GridLayoutManager? = null

    /**
     * Each flag below lets its section's viewed event go out once; clearTrackingImpressionState
     * sets them all back to false, and no other code here resets them.
     */
    internal var recommendTracked = false
    internal var recentlyProductTracked = false
    internal var recentlyCategoryTracked = false
    internal var relatedProductTracked = false
    internal var recommendedShopTracked = false
    internal var lifestyleSuggestedTracked = false
    internal var lifestyleListingTracked = false
    /**
     * True between onPause and onResume; both impression collectors in initObserver skip their
     * work while it is set.
     */
    internal var paused = false
    /**
     * Tracks the deepest adapter position seen since the last start or resume, sent with the
     * move-to-top event; after settled ranges 0..5 and then 12..19 it holds 19.
     */
    internal var scrollDepth = 0
    /**
     * Set when the main page signals an auth change and cleared again in onPause.
     */
    internal var shouldRefresh = false
    /**
     * False at the start of every section impression pass and true only when that pass counted the
     * hero banner as visible.
     */
    internal var bannerShown = false

    // Home Hero Banner flag
    private var shouldShowBanner = true

    /**
     * Updated in onResume; as a StateFlow it also hands its current value to each new collector,
     * which resets scrollDepth and replays the last visible range into the section impression
     * pass.
     */
    internal val resumeTimestamp = MutableStateFlow(System.currentTimeMillis())
    /**
     * Used as a set of strings through its keys and emptied on pull-to-refresh.
     */
    internal val impressionMap = HashMap<String, Unit>()
    /**
     * Stays at -1 until the hero pager reports a visible banner; the banner viewed event is sent
     * only once this is 0 or more.
     */
    internal var heroBannerIndex = -1

    /**
     * Lists the two layouts that take a single grid column in the span lookup set up in initView.
     */
    val listOfProductViewType = listOf(
        R.layout.view_product_listing,
        R.layout.view_product_listing_ad
    )

    /**
     * Holds the section adapters in display order; initObserver clears and refills that order each
     * time a section list succeeds.
     */
    internal val concatAdapter by lazy {
        ConcatAdapter()
    }

    private val announcementBannerAdapter by lazy {
        // NotInterested and Dismiss both mark the announcement with the clicked code as seen; only
        // Confirm navigates, to the profile date-of-birth editor.
        AnnouncementBannerSectionAdapter { click ->
            when (click) {
                is AnnouncementBannerClick.NotInterested -> forYouViewModelV2.input.updateAnnouncementBannerSeen(click.code)
                is AnnouncementBannerClick.Dismiss -> forYouViewModelV2.input.updateAnnouncementBannerSeen(click.code)
                AnnouncementBannerClick.Confirm -> appRoutable.toProfileEditDob(requireActivity())
            }
        }
    }

    private val spaceAdapter by lazy { createSpaceAdapter(R.dimen.space_3) }

    private val trendingHeroBannerAdapter by lazy {
        // A click sends the banner click event with a one-based position, the promotion event and
        // a content card update, then opens the redirect deeplink only when redirectUrl is present
        // and toSafeUri yields a uri; onTrigger reports an impression for that banner id.
        HeroBannerAutoTimerAdapter(
            onClick = { data, position ->
                eventBannerClicked(position, data)
                forYouViewModelV2.input.eventFirebasePromotion(data, position)
                forYouViewModelV2.input.updateContentCard(NotificationRequest(data.id, "ID"))
                data.redirectUrl?.toSafeUri()?.let { appRoutable.toDeeplink(requireActivity(), it) }
            },
            onTrigger = { data -> forYouViewModelV2.input.updateImpression(NotificationRequest(data.id)) },
            currentVisibleBanner = { data, position ->
                // Remembered for the debounced banner impression event
                heroBannerIndex = position
                currentBanner = data
            }
        )
    }

    private val bannerSpaceAdapter by lazy { createSpaceAdapter(R.dimen.space_2) }

    private val recentlyProductAdapter by lazy {
        // A title tap opens the recently viewed listing; an item tap first sends an ads focus
        // event for the product and then opens its detail page with the recently viewed entry
        // point.
        RecentlyProductViewedSectionAdapter(
            ViewTitleModel(ViewTitleType.WITHOUT_IMAGE, titleRes = R.string.for_you_tab_recently_product_title, viewAllTextRes = R.string.common_view_all),
            forYouViewModelV2.recentlyProductViewedUiState,
            onTitleClicked = {
                appRoutable.toProductListing(
                    requireActivity(),
                    isRecentlyViewed = true,
                    analyticEvent = AnalyticsEventModel("For You Tab", "recentlyViewed", "For You Tab")
                )
            },
            onItemSelected = { product, position ->
                forYouViewModelV2.input.eventAdsItemFocus(position, product)
                openProduct(product, position, "recentlyViewed", AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECENTLY_VIEWED_PRODUCTS_CLICK)
            }
        )
    }

    private val recentlyCategoryAdapter by lazy {
        // The category tap reports the tracking name from trackingParams when present and falls
        // back to the category's own name, then opens the listing for that category's id and name.
        RecentlyCategoryViewedSectionAdapter(forYouViewModelV2.recentlyCategoryViewedUiState) { category, _ ->
            forYouViewModelV2.input.eventProductCategoryNavigationUsed(
                "Category Shortcut",
                category.trackingParams?.categoryName ?: category.name,
                category.id,
                "For You Tab Recently Category Viewed"
            )
            appRoutable.toProductListing(
                requireActivity(),
                category.id,
                category.name,
                analyticEvent = AnalyticsEventModel("For You Tab", "recentlyCategoryViewed", "For You Tab", categoryNavigationType = "Category Shortcut")
            )
        }
    }

    private val relatedProductAdapter by lazy {
        // The title reads forYouViewModelV2.category at tap time, so a null category passes null
        // id and name to the listing. wishedSkus is the grid adapter's favoriteSkus, so creating
        // this adapter also creates productListingAdapter and both show the same hearts.
        RelatedProductWithCategorySectionAdapter(
            ViewTitleModel(ViewTitleType.WITHOUT_IMAGE, titleRes = R.string.for_you_tab_related_category_with_data_title, viewAllTextRes = R.string.common_view_all),
            forYouViewModelV2.relatedProductWithCategoryUiState,
            onTitleClicked = {
                val category = forYouViewModelV2.category
                appRoutable.toProductListing(
                    requireActivity(),
                    category?.id,
                    category?.name,
                    analyticEvent = AnalyticsEventModel("For You Tab", "topRecentlySku", "For You Tab")
                )
            },
            onItemSelected = { product, position -> openProduct(product, position, "topRecentlySku") },
            onProductAddToFavoriteClick = { sku ->
                forYouViewModelV2.input.makeFavoriteProduct(sku)
            },
            onProductRemoveFavoriteClick = { sku ->
                forYouViewModelV2.input.removeFavoriteProduct(sku)
            },
            wishedSkus = productListingAdapter.favoriteSkus
        )
    }

    private val recommendSpaceAdapter by lazy { createSpaceAdapter(R.dimen.space_2) }

    private val gridSpaceAdapter by lazy { createSpaceAdapter(R.dimen.space_1) }

    internal val titleAdapter by lazy {
        // Hidden until the first page of products has loaded (see the load state listener).
        TitleAdapter(
            textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
            textColor = requireContext().getColorResource(R.color.grayscale_dark_300),
            horizontalPadding = resources.getDimensionPixelOffset(R.dimen.space_1_5),
            textRes = R.string.shop_tab_recommended_for_you_title
        ).apply { show(false) }
    }

    internal val productListingAdapter by lazy {
        // Null paging items are ignored; a product tap sends the ads focus event with the grid
        // position before opening the product as justForYou.
        ProductListingPagingDataAdapter({ item, position ->
            item?.let {
                forYouViewModelV2.input.eventAdsItemFocus(position, it.item)
                openProduct(it.item, position, "justForYou", AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECOMMENDED_FOR_YOU_PRODUCT_CLICK)
            }
        },
            isFavoriteProductEnable = true,
            onProductAddToFavoriteClick = { sku ->
                forYouViewModelV2.input.makeFavoriteProduct(sku)
            },
            onProductRemoveFavoriteClick = { sku ->
                forYouViewModelV2.input.removeFavoriteProduct(sku)
            }
        )
    }

    /**
     * Both banner callbacks go through this fragment: a url opens the in-app web view, the other
     * callback opens sign-in.
     */
    private val zalvatorGptBannerAdapter by lazy {
        ZalvaTorGPTBannerSectionAdapter({ url -> launchZalvaTorGPT(url) }, { appRoutable.toAuth(requireActivity()) })
    }

    /**
     * A second instance with the same callbacks, used for the second GPT banner position; both
     * instances receive the same banner model in initObserver.
     */
    private val zalvatorGptBannerSecondAdapter by lazy {
        ZalvaTorGPTBannerSectionAdapter({ url -> launchZalvaTorGPT(url) }, { appRoutable.toAuth(requireActivity()) })
    }

    private val afterSalesSpaceAdapter by lazy { createSpaceAdapter(R.dimen.space_2) }

    private val afterSalesSectionAdapter by lazy {
        AfterSalesServicesSectionAdapter { item ->
            AnalyticsEventHelper.eventEntryPoint = "For You Tab"
            forYouViewModelV2.input.eventPersonalizedAdviceTabClicked(item)
            appRoutable.toAdviceTips(requireContext(), item.orderNumber, item.shipmentId, item.productId)
        }
    }

    private val suggestedByLifestyleAdapter by lazy {
        // Title and item taps name the section with getLifestyleTrackingName(null), so the name
        // comes from the view model's suggested lifestyle, not from the tapped product.
        SuggestedByLifestyleSectionAdapter(
            forYouViewModelV2.suggestedByLifestyleUiState,
            onTitleClicked = {
                appRoutable.toProductListingLifestyle(
                    requireActivity(),
                    forYouViewModelV2.input.suggestedLifestyle,
                    AnalyticsEventModel("For You Tab", getLifestyleTrackingName(null), "For You Tab - See All")
                )
            },
            onItemSelected = { product, position -> openProduct(product, position, getLifestyleTrackingName(null)) },
            onProductAddToFavoriteClick = { sku ->
                forYouViewModelV2.input.makeFavoriteProduct(sku)
            },
            onProductRemoveFavoriteClick = { sku ->
                forYouViewModelV2.input.removeFavoriteProduct(sku)
            },
            wishedSkus = productListingAdapter.favoriteSkus
        )
    }

    private val lifestyleSectionAdapter by lazy {
        LifestyleSectionAdapter(forYouViewModelV2.lifestyleListingUiState) { lifestyle, position ->
            // The position is sent one-based, so the first item is reported as 1.
            forYouViewModelV2.input.eventLifestyleClicked(lifestyle.id, position + 1)
            appRoutable.toProductListingLifestyle(
                requireActivity(),
                lifestyle,
                AnalyticsEventModel("For You Tab", getLifestyleTrackingName(lifestyle.id), "For You Tab - Lifestyle List")
            )
        }
    }

    internal val recommendedShopAdapter by lazy {
        // A seller without a sellerId is ignored; otherwise the seller page opens with the
        // one-based position inside its analytics event.
        RecommendedShopSectionAdapter(forYouViewModelV2.recommendedShopUiState) { seller, position ->
            seller.sellerId?.let {
                appRoutable.toSeller(
                    requireActivity(),
                    it,
                    analyticEvent = AnalyticsEventModel("For You Tab", "recommendedShop", "For You Tab", position + 1)
                )
            }
        }
    }

    override val binding by viewBinding(FragmentForyouBinding::inflate)

    override fun handleVisualOverlaps() {}

    /**
     * The view models are fetched before super.onCreate so they are already set for anything the
     * base class does during onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        forYouViewModelV2 = getActivityViewModel<ForYouViewModelV2>()
        homeViewModel = getActivityViewModel<HomeViewModel>()
        mainPageViewModel = getActivityViewModel<MainPageViewModel>()
        val profileViewModel = getActivityViewModel<ProfileViewModel>()
        homeTrendsLandingViewModel = getActivityViewModel<HomeTrendsLandingViewModel>()

        // Without arguments, as from the no-argument newInstance, arguments is null and
        // toDefaultValue(true) supplies the value, so the banner shows.
        shouldShowBanner = arguments?.getBoolean(SHOULD_SHOW_BANNER).toDefaultValue(true)

        super.onCreate(savedInstanceState)

        startActivityLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == Activity.RESULT_OK) activity?.setResult(Activity.RESULT_OK)
                }
    }

    /**
     * Only forYouViewModelV2 is handed to the base class; the other activity-scoped view models
     * are used directly.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(
        forYouViewModelV2
    )

    override fun initView() {
        super.initView()

        binding.rvHome.enforceSingleScrollDirection()
        // A heart tapped on a carousel shows on the grid's tile of the same product too.
        snapshotFlow { productListingAdapter.favoriteSkus.toSet() }
            .onEach { productListingAdapter.notifyItemRangeChanged(0, productListingAdapter.itemCount) }.launchIn(lifecycleScope)

        // Two spans per row: the span lookup decides whether a row shares a line or fills it.
        gridLayoutManager = GridLayoutManager(binding.rvHome.context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, a product tile at global position 7 takes 1 span so two tiles sit
                // side by side, while a title, banner or carousel row takes 2 and fills the line.
                override fun getSpanSize(position: Int): Int {
                    // position is the global position across all section adapters; the row's own
                    // adapter gives its view type (concatAdapter isolates the types).
                    return when (concatAdapter.rowViewType(position)) {
                        R.layout.view_product_listing_ad -> {
                            1
                        }
                        R.layout.view_product_listing -> {
                            1
                        }
                        else -> {
                            2
                        }
                    }
                }
            }
        }

        binding.rvHome.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(
                DynamicGridSpacingItemDecoration(
                    listOf(
                        ViewDecorationConfig(R.layout.view_horizontal_wrapper, 0, 1),
                        ViewDecorationConfig(R.layout.view_title, 0, 1),
                        ViewDecorationConfig(R.layout.view_product_listing, resources.getDimension(R.dimen.space_1).toInt(), 2),
                        ViewDecorationConfig(R.layout.view_product_listing_ad, resources.getDimension(R.dimen.space_1).toInt(), 2)
                    ),
                    true,
                    0
                )
            )
            adapter = concatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // findFirstCompletelyVisibleItemPosition gives NO_POSITION when no row fits
                    // completely and a null manager gives null; any value but 0 shows the
                    // back-to-top button.
                    val firstPos = gridLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    mainPageViewModel.input.showBackToTop(firstPos != 0)
                }
            })
        }

        // Debounced by one second, so only ranges that stay put that long update scrollDepth and
        // tempLastIndex; flowWithLifecycle stops the collection below STARTED.
        binding.rvHome.trackImpression(gridLayoutManager!!, false).flowWithLifecycle(lifecycle).debounce(1000L).onEach { visibleRange ->
            // Remember the deepest position reached for the back-to-top event
            visibleRange.forEach { index ->
                if (index > scrollDepth) {
                    scrollDepth = index
                }
            }
            tempLastIndex = visibleRange.last
        }.launchIn(lifecycleScope)

        // Pull-to-refresh resets the impression tracking and asks the view model for a refresh,
        // which reloads every section (see RefreshCollector). It also refetches the announcement
        // without a screen event, while onResume sends one. The spinner stops after a second.
        binding.layoutRefresh.setOnRefreshListener {
            tempLastIndex = 0
            impressionMap.clear()
            forYouViewModelV2.input.refreshData()
            forYouViewModelV2.input.fetchAnnouncementBanner(false)
            binding.layoutRefresh.postDelayed(RefreshStopRunnable(this), 1_000L)
        }
    }

    /**
     * The opt-in covers the debounce operator used on the visible-range flows below.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun initObserver() {
        super.initObserver()

        // Only Success is handled; any other state leaves the current adapter order untouched.
        forYouViewModelV2.forYouSectionUiState.flowWithLifecycle(lifecycle).onEach { error ->
            when (error) {
                is ForYouSectionUiState.Success -> {
                    // Every section adapter is removed first, so the rebuilt order follows the new
                    // section list exactly and a section no longer listed drops out of the list.
                    concatAdapter.removeAdapter(announcementBannerAdapter)
                    concatAdapter.removeAdapter(spaceAdapter)
                    concatAdapter.removeAdapter(trendingHeroBannerAdapter)
                    concatAdapter.removeAdapter(bannerSpaceAdapter)
                    concatAdapter.removeAdapter(recentlyProductAdapter)
                    concatAdapter.removeAdapter(recentlyCategoryAdapter)
                    concatAdapter.removeAdapter(suggestedByLifestyleAdapter)
                    concatAdapter.removeAdapter(lifestyleSectionAdapter)
                    concatAdapter.removeAdapter(relatedProductAdapter)
                    concatAdapter.removeAdapter(afterSalesSpaceAdapter)
                    concatAdapter.removeAdapter(afterSalesSectionAdapter)
                    concatAdapter.removeAdapter(recommendedShopAdapter)
                    concatAdapter.removeAdapter(recommendSpaceAdapter)
                    concatAdapter.removeAdapter(gridSpaceAdapter)
                    concatAdapter.removeAdapter(gridSpaceAdapter)
                    concatAdapter.removeAdapter(titleAdapter)
                    concatAdapter.removeAdapter(productListingAdapter)
                    concatAdapter.removeAdapter(zalvatorGptBannerAdapter)
                    concatAdapter.removeAdapter(zalvatorGptBannerSecondAdapter)

                    // Adapters are appended in list order; for example [BANNER,
                    // GRID_RECOMMEND_FOR_YOU] with shouldShowBanner true yields hero banner,
                    // banner space, recommend space, grid space, title, product grid, then the
                    // closing space.
                    error.section.forEach { section ->
                        when (section) {
                            ForYouSection.ANNOUNCEMENT_BANNER -> concatAdapter.addAdapter(announcementBannerAdapter)
                            ForYouSection.BANNER -> {
                                // When the fragment was created with shouldShowBanner false, a
                                // BANNER entry adds nothing.
                                if (shouldShowBanner) {
                                    concatAdapter.addAdapter(trendingHeroBannerAdapter)
                                    concatAdapter.addAdapter(bannerSpaceAdapter)
                                }
                            }
                            ForYouSection.CAROUSEL_RECENTLY_PRODUCT -> concatAdapter.addAdapter(recentlyProductAdapter)
                            ForYouSection.CAROUSEL_RECENTLY_CATEGORY -> concatAdapter.addAdapter(recentlyCategoryAdapter)
                            ForYouSection.CAROUSEL_RELATED_PRODUCT_SUGGESTED_CATEGORY -> concatAdapter.addAdapter(
                                relatedProductAdapter
                            )
                            ForYouSection.CAROUSEL_SUGGESTED_BY_LIFESTYLE -> concatAdapter.addAdapter(
                                suggestedByLifestyleAdapter
                            )
                            ForYouSection.CAROUSEL_LIFESTYLE_LISTING -> concatAdapter.addAdapter(lifestyleSectionAdapter)
                            ForYouSection.GRID_RECOMMEND_FOR_YOU -> {
                                concatAdapter.addAdapter(recommendSpaceAdapter)
                                concatAdapter.addAdapter(gridSpaceAdapter)
                                concatAdapter.addAdapter(titleAdapter)
                                concatAdapter.addAdapter(productListingAdapter)
                            }
                            ForYouSection.CAROUSEL_RECOMMENDED_SHOP -> concatAdapter.addAdapter(recommendedShopAdapter)
                            ForYouSection.AFTER_SALES_SERVICES -> {
                                concatAdapter.addAdapter(afterSalesSpaceAdapter)
                                concatAdapter.addAdapter(afterSalesSectionAdapter)
                            }
                            ForYouSection.ZALVATOR_GPT_BANNER_POSITION_ONE -> concatAdapter.addAdapter(zalvatorGptBannerAdapter)
                            ForYouSection.ZALVATOR_GPT_BANNER_POSITION_TWO -> concatAdapter.addAdapter(zalvatorGptBannerSecondAdapter)
                        }
                    }
                    // The trailing space goes after all sections whatever the list holds; an empty
                    // section list leaves only this space.
                    concatAdapter.addAdapter(spaceAdapter)
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(lifecycleScope)

        forYouViewModelV2.bannerUiState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is BannerUiState.Success -> {
                    // Keeps only hero-type banners in their received order; twelve matching
                    // banners leave the first ten, and the adapter gets an empty list if the
                    // result is null.
                    heroBanners = it.banner.filter { it.type == BrazeNotificationModel.Type.HOME_HERO_BANNER }.take(10) // set limit up to 10
                    trendingHeroBannerAdapter.items = heroBanners.orEmpty()
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(lifecycleScope)

        // Only raises the flag; onPause clears it again.
        mainPageViewModel.shouldReloadAfterAuthChangedEvent.observeEvent(viewLifecycleOwner, ForYouFragmentV2::class.java.name) {
            shouldRefresh = true
        }

        forYouViewModelV2.recommendedProductUiState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is RecommendedProductUiState.Success -> {
                    // submitData suspends, so it runs inside this collector's onEach and holds the
                    // collector until the paging data is replaced.
                    productListingAdapter.submitData(it.products)
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(lifecycleScope)

        // combine waits for both flows to emit, then pairs the latest visible range with each new
        // resumeTimestamp, so returning to the tab re-checks visible sections without any
        // scrolling.
        combine(
            resumeTimestamp,
            binding.rvHome.trackImpression(
                binding.rvHome.layoutManager!!
            )
        ) { _, visibleRange -> visibleRange }
            .flowWithLifecycle(lifecycle)
            .debounce(2000L)
            .onEach { visibleRange ->
                if (!paused) {
                    bannerShown = false
                    // Retrieve the visible sections at the current scroll position
                    val visibleSections = mutableListOf<ForYouSection>()
                    // Each index is a global ConcatAdapter position; the view type of its row
                    // picks the section.
                    visibleRange.forEach { index ->
                        val viewType = concatAdapter.rowViewType(index)

                        val view = gridLayoutManager?.findViewByPosition(index)
                        // A row with no laid-out view at that index counts as 0.0 visible and so
                        // never passes the height check.
                        val height = view?.getVisibleHeightPercentage() ?: 0.0
                        val visibleSection = when (viewType) {
                            R.layout.view_hero_banner_pager -> {
                                // Banner and carousel rows count only above half their height on
                                // screen; a carousel 40% visible is skipped, one 60% visible
                                // counts.
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.BANNER else null
                            }
                            R.layout.view_product_listing,
                            R.layout.view_product_listing_ad -> {
                                // Grid tiles count as soon as they are in the range, with no
                                // height check.
                                ForYouSection.GRID_RECOMMEND_FOR_YOU
                            }
                            // Carousel rows are matched by comparing the row view type with the
                            // hashCode of their ForYouSection constant.
                            ForYouSection.CAROUSEL_RECENTLY_PRODUCT.hashCode() -> {
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.CAROUSEL_RECENTLY_PRODUCT else null
                            }
                            ForYouSection.CAROUSEL_RECENTLY_CATEGORY.hashCode() -> {
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.CAROUSEL_RECENTLY_CATEGORY else null
                            }
                            ForYouSection.CAROUSEL_RELATED_PRODUCT_SUGGESTED_CATEGORY.hashCode() -> {
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.CAROUSEL_RELATED_PRODUCT_SUGGESTED_CATEGORY else null
                            }
                            92731 -> { // view type of the after-sales services section
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.AFTER_SALES_SERVICES else null
                            }
                            ForYouSection.CAROUSEL_RECOMMENDED_SHOP.hashCode() -> {
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.CAROUSEL_RECOMMENDED_SHOP else null
                            }
                            ForYouSection.CAROUSEL_SUGGESTED_BY_LIFESTYLE.hashCode() -> {
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.CAROUSEL_SUGGESTED_BY_LIFESTYLE else null
                            }
                            ForYouSection.CAROUSEL_LIFESTYLE_LISTING.hashCode() -> {
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.CAROUSEL_LIFESTYLE_LISTING else null
                            }

                            else -> null
                        }

                        visibleSection?.let { visibleSections.add(it) } // Add non-null values
                    }

                    // Send the viewed events of the visible sections, carousels only once
                    if (visibleSections.contains(ForYouSection.BANNER)) {
                        val banner = currentBanner
                        bannerShown = true
                        if (heroBannerIndex > -1) {
                            forYouViewModelV2.input.eventBannerViewed("For You Hero Banner", heroBannerIndex + 1, banner)
                        }
                    }

                    // The recommendation id comes from the grid adapter at send time; a null id
                    // passes null model ids to both events.
                    if (visibleSections.contains(ForYouSection.GRID_RECOMMEND_FOR_YOU) && !recommendTracked) {
                        val id = productListingAdapter.recommendationProductId
                        forYouViewModelV2.input.eventExperimentViewJustForYouNewRecommendationEngineBert(id?.recommendationModelId)
                        forYouViewModelV2.input.eventCarouselViewedRecommendForYou(id, "justForYou", "For You Tab", id?.recommendationModelId)
                        recommendTracked = true
                    }

                    if (visibleSections.contains(ForYouSection.CAROUSEL_RECENTLY_PRODUCT) && !recentlyProductTracked) {
                        forYouViewModelV2.input.eventCarouselViewed(null, "recentlyViewed", "For You Tab", null)
                        recentlyProductTracked = true
                    }

                    if (visibleSections.contains(ForYouSection.CAROUSEL_RECENTLY_CATEGORY) && !recentlyCategoryTracked) {
                        forYouViewModelV2.input.eventCarouselViewed(null, "recentlyCategoryViewed", "For You Tab", null)
                        recentlyCategoryTracked = true
                    }

                    if (visibleSections.contains(ForYouSection.CAROUSEL_RELATED_PRODUCT_SUGGESTED_CATEGORY) && !relatedProductTracked) {
                        forYouViewModelV2.input.eventCarouselViewed(null, "topRecentlySku", "For You Tab", null)
                        relatedProductTracked = true
                    }

                    // Like the banner, this event has no tracked flag and is sent on every pass
                    // that sees the section.
                    if (visibleSections.contains(ForYouSection.AFTER_SALES_SERVICES)) {
                        forYouViewModelV2.input.eventPersonalizedAdviceTabViewed()
                    }

                    if (visibleSections.contains(ForYouSection.CAROUSEL_RECOMMENDED_SHOP) && !recommendedShopTracked) {
                        forYouViewModelV2.input.eventCarouselViewed(null, "recommendedShop", "For You Tab", null)
                        recommendedShopTracked = true
                    }

                    if (visibleSections.contains(ForYouSection.CAROUSEL_SUGGESTED_BY_LIFESTYLE) && !lifestyleSuggestedTracked) {
                        forYouViewModelV2.input.eventCarouselViewed(null, getLifestyleTrackingName(null), "For You Tab", null)
                        lifestyleSuggestedTracked = true
                    }

                    if (visibleSections.contains(ForYouSection.CAROUSEL_LIFESTYLE_LISTING) && !lifestyleListingTracked) {
                        forYouViewModelV2.input.eventCarouselViewed(null, "Lifestyle List", "For You Tab", null)
                        lifestyleListingTracked = true
                    }
                }
            }
            .launchIn(lifecycleScope)

        // There is no debounce here, so every visible-range emission outside the paused state
        // re-checks the ad tiles.
        binding.rvHome.trackImpression(
            binding.rvHome.layoutManager!!
        ).flowWithLifecycle(lifecycle)
            .onEach { visibleRange ->
                if (!paused) {
                    // Retrieve the visible ads at the current scroll position
                    val visibleSections = mutableListOf<Pair<Int, ProductListing>>()
                    visibleRange.forEach { index ->
                        val viewType = concatAdapter.rowViewType(index)
                        val view = gridLayoutManager?.findViewByPosition(index)
                        if (view != null) {
                            when (viewType) {
                                R.layout.view_product_listing_ad,
                                -> {
                                    // bindingAdapterPosition is the position inside
                                    // productListingAdapter rather than the global ConcatAdapter
                                    // index, which is why it, not index, looks up the product.
                                    val viewHolder =
                                        binding.rvHome.findViewHolderForAdapterPosition(index)
                                    val bindingAdapterPosition =
                                        viewHolder?.bindingAdapterPosition
                                    val height = view.getVisibleHeightPercentage()
                                    // Only ad tiles more than half visible are considered.
                                    if (height > VISIBLE_THRESHOLD_PERCENTAGE) {
                                        val product = productListingAdapter.getItemAt(
                                            bindingAdapterPosition.toDefaultValue()
                                        )

                                        // Each ad collected here gets a focus event, so an ad that
                                        // stays in view across several emissions is reported once
                                        // per emission.
                                        if (product != null) {
                                            visibleSections.add(bindingAdapterPosition.toDefaultValue() to product)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Send a focus event for each visible ad
                    visibleSections.forEach { (position, product) ->
                        forYouViewModelV2.input.eventAdsItemFocus(position, product.item)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Launched in the fragment's lifecycleScope, so the work is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch { RefreshDataLambda(this@ForYouFragmentV2) }

        lifecycleScope.launch {
            // Collection restarts on every move to STARTED, and collectLatest on the StateFlow
            // sees the current timestamp at once, so scrollDepth returns to 0 on each start and on
            // each onResume update.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                resumeTimestamp.collectLatest {
                    scrollDepth = 0
                }
            }
        }

        productListingAdapter.addLoadStateListener {
            // The title appears only once loading settles or paging ends, and only when at least
            // one product exists.
            if (it.source.refresh is LoadState.NotLoading || it.append.endOfPaginationReached) {
                titleAdapter.setShow(productListingAdapter.itemCount > 0)
            }
            // A loaded first product counts as a successful trace.
            if (productListingAdapter.getItemByPosition(0) != null) {
                // The listener runs on every load state change, so this call repeats while the
                // first item stays loaded.
                forYouViewModelV2.input.setCustomTraceTrackingItemSuccess()
            }
        }

        forYouViewModelV2.afterSalesServicesUiState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is AfterSalesServicesUiState.Success -> {
                    // A Success with an empty list hides both the spacer and the section.
                    afterSalesSpaceAdapter.show(it.data.isNotEmpty())
                    afterSalesSectionAdapter.items = it.data
                    afterSalesSectionAdapter.setShow(it.data.isNotEmpty())
                }
                AfterSalesServicesUiState.Loading -> {
                    // Loading shows the section with an empty list before the data arrives.
                    afterSalesSpaceAdapter.show(true)
                    afterSalesSectionAdapter.items = emptyList()
                    afterSalesSectionAdapter.setShow(true)
                }
                AfterSalesServicesUiState.Error -> {
                    // Error and Hide both hide the spacer and section but keep the last items.
                    afterSalesSpaceAdapter.show(false)
                    afterSalesSectionAdapter.setShow(false)
                }
                AfterSalesServicesUiState.Hide -> {
                    afterSalesSpaceAdapter.show(false)
                    afterSalesSectionAdapter.setShow(false)
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(lifecycleScope)

        forYouViewModelV2.forYouAnnouncementUiState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is ForYouAnnouncementUiState.Loading -> {
                    // do nothing
                }
                is ForYouAnnouncementUiState.Success -> {
                    // The item is set before the row is shown and, in the other branch, the row is
                    // hidden before the item is cleared.
                    announcementBannerAdapter.item = it.data
                    announcementBannerAdapter.setShow(true)
                }
                else -> {
                    announcementBannerAdapter.setShow(false)
                    announcementBannerAdapter.item = null
                }
            }
        }.launchIn(lifecycleScope)

        mainPageViewModel.resetScrollPosition.flowWithLifecycle(lifecycle).onEach {
            // The depth reached so far is reported before the scroll; scrollDepth itself is reset
            // only by the next start or resume.
            forYouViewModelV2.input.eventMoveToTopClicked("For You Tab", scrollDepth.toDouble())
            // Posting queues the smooth scroll on the view's message queue instead of running it
            // inside this collector.
            binding.rvHome.post {
                binding.rvHome.smoothScrollToPosition(0)
            }
        }.launchIn(lifecycleScope)

        homeViewModel.resetImpression.observe(viewLifecycleOwner) {
            // Reopens every once-only section event and the last index; impressionMap is not
            // cleared here.
            tempLastIndex = 0
            clearTrackingImpressionState()
        }

        // Each banner update goes to both banner positions.
        homeTrendsLandingViewModel.getZalvatorGPTBanner().observe(viewLifecycleOwner) {
            zalvatorGptBannerAdapter.nnGPTBannerUiModel = it
            zalvatorGptBannerSecondAdapter.nnGPTBannerUiModel = it
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops both impression collectors, drops a pending auth refresh, hides
        // back-to-top and cancels the custom trace.
        paused = true
        shouldRefresh = false
        mainPageViewModel.input.showBackToTop(false)
        forYouViewModelV2.input.cancelCustomTraceTracking()
    }

    override fun fillData() {
        // The base class's data fill always asks for a refresh.
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // Registers this tab as the page entry point and refetches the announcement on every
        // resume.
        mainPageViewModel.input.addPageEntryPoint(AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.HOME_FOR_YOU_TAB)
        forYouViewModelV2.input.fetchAnnouncementBanner(true)
        // paused is cleared before the timestamp changes, so the replayed range reaches a
        // collector that is no longer skipping.
        paused = false
        resumeTimestamp.update { System.currentTimeMillis() }
    }

    private fun eventBannerClicked(position: Int, data: BrazeNotificationModel) {
        // Positions are sent one-based, so the first banner is reported as 1.
        forYouViewModelV2.input.eventBannerClicked("For You Hero Banner", position + 1, data)
    }

    /**
     * Resets only the per-section flags; bannerShown, heroBannerIndex and scrollDepth keep their
     * values.
     */
    internal fun clearTrackingImpressionState() {
        recommendTracked = false
        recentlyProductTracked = false
        recentlyCategoryTracked = false
        relatedProductTracked = false
        recommendedShopTracked = false
        lifestyleSuggestedTracked = false
        lifestyleListingTracked = false
    }

    /**
     * The dimension resource is read in pixels and truncated to an int before building the spacer.
     */
    internal fun createSpaceAdapter(space: Int) = EmptySpaceAdapter(requireContext(), resources.getDimension(space).toInt())

    /**
     * Every product opened from this tab shares the For You Tab event with the caller's origin;
     * entryPoint stays null unless passed, as with the related and lifestyle carousels.
     */
    internal fun openProduct(product: ProductModel, position: Int, origin: String, entryPoint: EntryPointStateModel? = null) {
        appRoutable.toProductDetail(
            requireActivity(),
            product,
            position,
            true,
            analyticEvent = AnalyticsEventModel("For You Tab", origin, "For You Tab", entryPointStateModel = entryPoint)
        )
    }

    /**
     * Opens the url in the in-app web view with the flag set to true.
     */
    internal fun launchZalvaTorGPT(url: String) {
        appRoutable.toInAppWebView(requireActivity(), url, true)
    }

    /**
     * Starts every section load through the view model input, with initialize(refresh) called
     * after the GPT experiment check and before the fetches, then asks the trends view model for
     * the GPT banner.
     */
    fun loadData(refresh: Boolean) = with(forYouViewModelV2.input) {
        getZalvaTorGPTBannerLocalExperiment()
        initialize(refresh)
        fetchNotificationByType(BrazeNotificationModel.Type.HOME_HERO_BANNER)
        fetchRecentlyViewed()
        fetchRecentlyCategoryViewed()
        fetchRecommendProduct()
        fetchABAfterSalesServices()
        fetchRecommendShop()
        fetchLifestyle()
        homeTrendsLandingViewModel.getInput().getZalvaTorGPTBanner()
    }

    internal fun getLifestyleTrackingName(lifestyleId: Int?): String {
        // A passed lifestyleId wins; otherwise the view model's suggested lifestyle id is used
        // through toDefaultValue.
        val id = lifestyleId ?: forYouViewModelV2.input.suggestedLifestyle?.id.toDefaultValue()

        // Pads to two digits, so 7 gives Lifestyle-07, 12 gives Lifestyle-12 and 123 gives
        // Lifestyle-123.
        val formattedId = String.format("%02d", id)
        return "Lifestyle-$formattedId"
    }

    companion object {

        /**
         * Compared with a strict greater-than, so a row exactly 50% visible does not count.
         */
        const val VISIBLE_THRESHOLD_PERCENTAGE = 50

        private const val SHOULD_SHOW_BANNER = "SHOULD_SHOW_BANNER"

        /**
         * This overload sets no arguments, so onCreate falls back to showing the hero banner.
         */
        fun newInstance() = ForYouFragmentV2()

        /**
         * The flag is stored in the arguments bundle, which onCreate reads back under
         * SHOULD_SHOW_BANNER.
         */
        fun newInstance(shouldShowBanner: Boolean = true) = ForYouFragmentV2().apply {
            arguments = Bundle().apply {
                putBoolean(SHOULD_SHOW_BANNER, shouldShowBanner)
            }
        }
    }
}
