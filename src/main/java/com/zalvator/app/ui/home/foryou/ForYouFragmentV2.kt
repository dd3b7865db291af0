package com.zalvator.app.ui.home.foryou

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerAdapter
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.AfterSalesServicesSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.AnnouncementBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.LifestyleSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RecentlyCategoryViewedSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RecentlyProductViewedSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RecommendedShopSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.RelatedProductWithCategorySectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.SuggestedByLifestyleSectionAdapter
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
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.style.util.extension.visibleHeightPercentage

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
     * This is the last index of the most recent debounced visible range. It is reset to 0 when
     * impressions are reset.
     */
    var tempLastIndex = 0
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    internal lateinit var forYouViewModelV2: ForYouViewModelV2
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var mainPageViewModel: MainPageViewModel
    private lateinit var homeTrendsLandingViewModel: HomeTrendsLandingViewModel
    private var heroBanners: List<BrazeNotificationModel>? = null
    private var currentBanner: BrazeNotificationModel? = null

    private var gridLayoutManager: GridLayoutManager? = null

    private var recommendTracked = false
    private var recentlyProductTracked = false
    private var recentlyCategoryTracked = false
    private var relatedProductTracked = false
    private var recommendedShopTracked = false
    private var lifestyleSuggestedTracked = false
    private var lifestyleListingTracked = false
    /**
     * This is true between onPause and onResume. Impression handling is skipped while it is set.
     */
    private var paused = false
    private var scrollDepth = 0
    private var shouldRefresh = false
    private var bannerShown = false

    // Home Hero Banner flag
    private var shouldShowBanner = true

    /**
     * A new value is emitted on each resume. It re-drives section tracking and resets scrollDepth.
     */
    private val resumeTimestamp = MutableStateFlow(System.currentTimeMillis())
    private val impressionMap = HashMap<String, Unit>()
    /**
     * -1 means no hero banner page has reported being viewed yet. The viewed event is skipped
     * until that changes.
     */
    private var heroBannerIndex = -1

    val listOfProductViewType = listOf(
        R.layout.view_product_listing,
        R.layout.view_product_listing_ad
    )

    internal val concatAdapter by lazy {
        ConcatAdapter()
    }

    private val announcementBannerAdapter by lazy {
        AnnouncementBannerSectionAdapter(
            onAnnouncementBannerClick = {
                forYouViewModelV2.input.performAnnouncementBannerAction(it)
            },
            isShow = false
        )
    }

    private val spaceAdapter by lazy { EmptySpaceAdapter(space = R.dimen.space_3) }

    private val trendingHeroBannerAdapter by lazy {
        HeroBannerAutoTimerAdapter(
            onHeroBannerClicked = { position, data ->
                eventBannerClicked(position, data)
                forYouViewModelV2.input.performBrazeNotificationAction(data)
            },
            onHeroBannerViewed = { position, data ->
                // Remembered for the debounced banner impression event
                heroBannerIndex = position
                currentBanner = data
            }
        )
    }

    private val bannerSpaceAdapter by lazy { EmptySpaceAdapter(space = R.dimen.space_2) }

    private val recentlyProductAdapter by lazy {
        RecentlyProductViewedSectionAdapter(
            onProductViewClick = { position, product ->
                mainPageViewModel.input.resetScrollPosition(true)
                forYouViewModelV2.input.productEventListingClicked(
                    position = position,
                    item = product,
                    source = "For You",
                    screen = "For You Tab"
                )
                forYouViewModelV2.input.sendCarouselEvent(
                    buttonPosition = position,
                    itemName = product.item?.title,
                    sku = product.item?.item,
                    itemId = product.item?.itemId,
                    carouselLocationType = "recentlyViewed",
                    isAd = product.isAd,
                    screen = "For You Tab",
                    skuCarousel = null
                )
            }
        )
    }

    private val recentlyCategoryAdapter by lazy {
        RecentlyCategoryViewedSectionAdapter(
            onCategoryClick = { _, categoryId ->
                forYouViewModelV2.input.sendEventItemClicked(
                    itemName = null,
                    sku = categoryId?.toString(),
                    position = null,
                    itemId = null,
                    screen = "For You Tab",
                    isAd = false,
                    componentType = "recentlyCategoryViewed"
                )
            }
        )
    }

    private val relatedProductAdapter by lazy {
        RelatedProductWithCategorySectionAdapter(
            onProductItemClickWithFav = { position, item ->
                mainPageViewModel.input.resetScrollPosition(true)
                forYouViewModelV2.input.productEventListingClicked(
                    position = position,
                    item = item,
                    other = null,
                    source = "For You",
                    screen = "For You Tab"
                )
                forYouViewModelV2.input.sendCarouselEvent(
                    buttonPosition = position,
                    itemName = item.item?.title,
                    sku = item.item?.item,
                    itemId = item.item?.itemId,
                    carouselLocationType = "topRecentlySku",
                    isAd = item.isAd,
                    screen = "For You Tab",
                    skuCarousel = null
                )
            },
            onProductAddToFavoriteClick = { sku ->
                forYouViewModelV2.input.makeFavoriteProduct(sku)
            },
            onProductRemoveFavoriteClick = { sku ->
                forYouViewModelV2.input.removeFavoriteProduct(sku)
            }
        )
    }

    private val recommendSpaceAdapter by lazy { EmptySpaceAdapter(space = R.dimen.space_2) }

    private val gridSpaceAdapter by lazy { EmptySpaceAdapter(space = R.dimen.space_1) }

    private val titleAdapter by lazy {
        TitleAdapter(
            title = R.string.myshop_just_for_you_title,
            titleDesc = R.string.myshop_just_for_you_desc
        )
    }

    private val productListingAdapter by lazy {
        ProductListingPagingDataAdapter(
            isFavoriteProductEnable = true,
            onAdFocus = { position, item ->
                forYouViewModelV2.input.eventAdsItemFocus(position = position, item = item.item)
            },
            onProductItemClickWithFav = { position, item ->
                mainPageViewModel.input.resetScrollPosition(true)
                forYouViewModelV2.input.productEventItemClicked(null, item.item?.title, position, item.item?.item)
                forYouViewModelV2.input.productEventListingClicked(
                    position = position,
                    item = item,
                    other = null,
                    source = "For You",
                    screen = "For You Tab"
                )
            },
            onProductAddToFavoriteClick = { sku ->
                forYouViewModelV2.input.makeFavoriteProduct(sku)
            },
            onProductRemoveFavoriteClick = { sku ->
                forYouViewModelV2.input.removeFavoriteProduct(sku)
            }
        )
    }

    private val zalvatorGptBannerAdapter by lazy {
        ZalvaTorGPTBannerSectionAdapter(
            ZalvaTorGPTBannerAdapter.BannerPosition.POSITION_1
        ) { url -> launchZalvaTorGPT(url) }
    }

    private val zalvatorGptBannerSecondAdapter by lazy {
        ZalvaTorGPTBannerSectionAdapter(
            ZalvaTorGPTBannerAdapter.BannerPosition.POSITION_2
        ) { url -> launchZalvaTorGPT(url) }
    }

    private val afterSalesSpaceAdapter by lazy { EmptySpaceAdapter(space = R.dimen.space_2) }

    private val afterSalesSectionAdapter by lazy {
        AfterSalesServicesSectionAdapter(
            onTagClick = { item, index ->
                forYouViewModelV2.input.eventTipsForYouClicked(item, index)
            },
            onViewAllClick = {
                forYouViewModelV2.input.eventSeeAllPersonalizedAdviceClicked()
            }
        )
    }

    private val suggestedByLifestyleAdapter by lazy {
        SuggestedByLifestyleSectionAdapter(
            lifeStyleId = forYouViewModelV2.input.suggestedLifestyle?.id,
            onProductItemClickWithFav = { position, item ->
                forYouViewModelV2.input.productEventListingClicked(
                    position = position,
                    item = item,
                    other = null,
                    source = "For You",
                    screen = "For You Tab"
                )
                forYouViewModelV2.input.sendCarouselEvent(
                    buttonPosition = position,
                    itemName = item.item?.title,
                    sku = item.item?.item,
                    itemId = item.item?.itemId,
                    carouselLocationType = getLifestyleTrackingName(null),
                    isAd = item.isAd,
                    screen = "For You Tab",
                    skuCarousel = null
                )
            },
            onProductAddToFavoriteClick = { sku ->
                forYouViewModelV2.input.makeFavoriteProduct(sku)
            },
            onProductRemoveFavoriteClick = { sku ->
                forYouViewModelV2.input.removeFavoriteProduct(sku)
            }
        )
    }

    private val lifestyleSectionAdapter by lazy {
        LifestyleSectionAdapter(
            onLifestyleItemClick = { lifestyleId, nameEn ->
                forYouViewModelV2.input.sendEventItemClicked(
                    itemName = nameEn,
                    sku = lifestyleId.toString(),
                    position = null,
                    itemId = lifestyleId.toString(),
                    screen = "For You Tab",
                    isAd = null,
                    componentType = "Lifestyle List"
                )
            }
        )
    }

    private val recommendedShopAdapter by lazy {
        RecommendedShopSectionAdapter(
            userName = forYouViewModelV2.input.userId,
            onProductItemClickWithFav = { position, item ->
                mainPageViewModel.input.resetScrollPosition(true)
                forYouViewModelV2.input.productEventListingClicked(
                    position = position,
                    item = item,
                    source = "For You",
                    screen = "For You Tab"
                )
                forYouViewModelV2.input.sendCarouselEvent(
                    buttonPosition = position,
                    itemName = item.item?.title,
                    sku = item.item?.item,
                    itemId = item.item?.itemId,
                    carouselLocationType = "recommendedShop",
                    isAd = item.isAd,
                    screen = "For You Tab",
                    skuCarousel = null
                )
            },
            onSeeAllClick = { storeUserId, sellerName ->
                forYouViewModelV2.input.eventLeadsClicked(
                    storeType = "Recommended Shop",
                    sellerName = sellerName,
                    storeId = storeUserId?.toString(),
                    position = null,
                    sku = null,
                    screen = "For You Tab",
                    componentType = null,
                    pageDetail = null
                )
            },
            onSellerProfileNameClick = { storeUserId ->
                forYouViewModelV2.input.productEventSellerProfileNameClicked(
                    title = null,
                    itemName = ""
                )
            },
            onProductAddToFavoriteClick = { sku ->
                forYouViewModelV2.input.makeFavoriteProduct(sku)
            },
            onProductRemoveFavoriteClick = { sku ->
                forYouViewModelV2.input.removeFavoriteProduct(sku)
            }
        )
    }

    override val binding by viewBinding(FragmentForyouBinding::inflate)

    override fun handleVisualOverlaps() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        forYouViewModelV2 = getActivityViewModel<ForYouViewModelV2>()
        homeViewModel = getActivityViewModel<HomeViewModel>()
        mainPageViewModel = getActivityViewModel<MainPageViewModel>()
        val profileViewModel = getActivityViewModel<ProfileViewModel>()
        homeTrendsLandingViewModel = getActivityViewModel<HomeTrendsLandingViewModel>()

        // A missing argument or bundle falls back to true, so the hero banner is shown unless a
        // caller passes false.
        shouldShowBanner = arguments?.getBoolean(SHOULD_SHOW_BANNER).toDefaultValue(true)

        // The view models are assigned before super.onCreate, so any read of these lateinit fields
        // made during that call finds them already set.
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate because an activity-result launcher has to be
        // registered before the fragment reaches STARTED. An OK result is forwarded to the host
        // activity; any other result is ignored.
        startActivityLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == Activity.RESULT_OK) activity?.setResult(Activity.RESULT_OK)
                }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        forYouViewModelV2
    )

    override fun initView() {
        super.initView()

        binding.rvHome.enforceSingleScrollDirection()

        // The grid has two spans. Product cards, plain or ad, take one span each, so they sit two
        // to a row. Every other section view takes both spans and fills the width.
        gridLayoutManager = GridLayoutManager(binding.rvHome.context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The lookup asks concatAdapter for the view type, so position here is the
                    // global position across all section adapters.
                    return when (concatAdapter.getItemViewType(position)) {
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
                    // This returns -1 when no item is fully visible, for example while a tall item
                    // fills the screen. That counts as "not at the top", so the back-to-top button
                    // shows then too.
                    val firstPos = gridLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    mainPageViewModel.input.showBackToTop(firstPos != 0)
                }
            })
        }

        // debounce(1000) only lets a range through after the visible range has stayed unchanged
        // for a second. scrollDepth keeps the largest index seen since the last reset.
        // tempLastIndex keeps the last index of the latest settled range.
        binding.rvHome.trackImpression(gridLayoutManager!!, false).flowWithLifecycle(lifecycle).debounce(1000L).onEach { visibleRange ->
            // Remember the deepest position reached for the back-to-top event
            visibleRange.forEach { index ->
                if (index > scrollDepth) {
                    scrollDepth = index
                }
            }
            tempLastIndex = visibleRange.last
        }.launchIn(lifecycleScope)

        // Pull-to-refresh reloads every section. It also refetches the announcement with
        // isFirstTime = false, while onResume passes true.
        binding.layoutRefresh.setOnRefreshListener {
            loadData(true)
            forYouViewModelV2.input.fetchAnnouncementBanner(false)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun initObserver() {
        super.initObserver()

        forYouViewModelV2.forYouSectionUiState.flowWithLifecycle(lifecycle).onEach { error ->
            when (error) {
                is ForYouSectionUiState.Success -> {
                    // Every section adapter is detached first, so each Success rebuilds the list
                    // only from error.section. Without this, a second Success would append
                    // duplicates or keep sections the new list no longer holds. Removing an
                    // adapter that is not attached has no effect.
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

                    // The order of error.section is the on-screen order. GRID_RECOMMEND_FOR_YOU
                    // and AFTER_SALES_SERVICES each add their spacer adapters in front of the
                    // content.
                    error.section.forEach { section ->
                        when (section) {
                            ForYouSection.ANNOUNCEMENT_BANNER -> concatAdapter.addAdapter(announcementBannerAdapter)
                            ForYouSection.BANNER -> {
                                // When shouldShowBanner is false, the BANNER section is dropped
                                // along with its spacer, even if the view model lists it.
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
                    // The bottom spacer is always appended last, whatever sections arrived,
                    // including an empty list.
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
                    // Only HOME_HERO_BANNER entries are kept, and only the first 10 of those in
                    // list order.
                    heroBanners = it.banner.filter { it.type == BrazeNotificationModel.Type.HOME_HERO_BANNER }.take(10) // set limit up to 10
                    trendingHeroBannerAdapter.setItems(heroBanners.orEmpty())
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(lifecycleScope)

        observeEvent(mainPageViewModel.shouldReloadAfterAuthChangedEvent, viewLifecycleOwner, ForYouFragmentV2::class.java.name) {
            shouldRefresh = true
        }

        forYouViewModelV2.recommendedProductUiState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is RecommendedProductUiState.Success -> {
                    productListingAdapter.submitData(it.products)
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(lifecycleScope)

        // resumeTimestamp is combined in so that each onResume re-emits the last visible range and
        // re-runs section tracking without any scroll. combine emits only after both flows have
        // produced a value. debounce(2000) means a section is reported only after the range has
        // stayed unchanged for two seconds.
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
                    // This is reset on every pass, so it is true only while the banner counted as
                    // visible in the latest settled range.
                    bannerShown = false
                    // Retrieve the visible sections at the current scroll position
                    val visibleSections = mutableListOf<ForYouSection>()
                    visibleRange.forEach { index ->
                        val viewType = concatAdapter.getItemViewType(index)

                        val view = gridLayoutManager?.findViewByPosition(index)
                        // If a position has no attached view, its visible height counts as 0.0, so
                        // that section is never reported for it.
                        val height = view?.visibleHeightPercentage ?: 0.0
                        val visibleSection = when (viewType) {
                            R.layout.view_hero_banner_pager -> {
                                // The comparison is strictly greater than 50, so a banner exactly
                                // half on screen is not counted.
                                if (height > VISIBLE_THRESHOLD_PERCENTAGE) ForYouSection.BANNER else null
                            }
                            R.layout.view_product_listing,
                            R.layout.view_product_listing_ad -> {
                                // Grid product cards count as seen regardless of how much of them
                                // is visible.
                                ForYouSection.GRID_RECOMMEND_FOR_YOU
                            }
                            // These branches match only if each section adapter uses its section's
                            // hashCode() as its view type. Enum hash codes are stable within one
                            // process, so both sides agree at runtime.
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
                        // heroBannerIndex stays -1 until the pager has reported a viewed page. It
                        // is sent 1-based, so page 0 is reported as position 1. The banner event
                        // is not gated by a flag and fires on every settled pass where the banner
                        // is visible.
                        if (heroBannerIndex > -1) {
                            forYouViewModelV2.input.eventBannerViewed("For You Hero Banner", heroBannerIndex + 1, banner)
                        }
                    }

                    // Each carousel event is sent once per tracking cycle. The flags are cleared
                    // only by clearTrackingImpressionState, which runs when
                    // homeViewModel.resetImpression fires.
                    if (visibleSections.contains(ForYouSection.GRID_RECOMMEND_FOR_YOU) && !recommendTracked) {
                        val id = productListingAdapter.getRecommendationProductId()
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

                    // The after-sales event has no flag, so it fires on every settled pass where
                    // that section is visible.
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

        // This ad stream has no debounce. Every change of visible range re-sends a focus event for
        // each ad that is more than half visible, so the same ad can be reported many times.
        binding.rvHome.trackImpression(
            binding.rvHome.layoutManager!!
        ).flowWithLifecycle(lifecycle)
            .onEach { visibleRange ->
                if (!paused) {
                    // Retrieve the visible ads at the current scroll position
                    val visibleSections = mutableListOf<Pair<Int, ProductListing>>()
                    visibleRange.forEach { index ->
                        val viewType = concatAdapter.getItemViewType(index)
                        val view = gridLayoutManager?.findViewByPosition(index)
                        if (view != null) {
                            when (viewType) {
                                R.layout.view_product_listing_ad,
                                -> {
                                    val viewHolder =
                                        binding.rvHome.findViewHolderForAdapterPosition(index)
                                    // bindingAdapterPosition is the index inside
                                    // productListingAdapter, not the global ConcatAdapter index.
                                    // getItemAt needs that local index, and it is also the
                                    // position reported with the event.
                                    val bindingAdapterPosition =
                                        viewHolder?.bindingAdapterPosition
                                    val height = view.visibleHeightPercentage
                                    if (height > VISIBLE_THRESHOLD_PERCENTAGE) {
                                        val product = productListingAdapter.getItemAt(
                                            bindingAdapterPosition.toDefaultValue()
                                        )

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
                        forYouViewModelV2.input.eventAdsItemFocus(position = position, item = product.item)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // collectLatest resets scrollDepth on every resumeTimestamp emission, which happens once
        // per onResume. Because StateFlow replays its current value, scrollDepth is also reset
        // each time the lifecycle re-enters STARTED.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                resumeTimestamp.collectLatest {
                    scrollDepth = 0
                }
            }
        }

        productListingAdapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Error -> {
                    // A refresh error counts as an initial-load error while the adapter holds at
                    // most one item.
                    onLoadError(
                        error = (it.refresh as? LoadState.Error)?.error ?: return@addLoadStateListener,
                        isInit = productListingAdapter.itemCount <= 1
                    )
                }
                is LoadState.Loading -> {
                    onLoadStart()
                }
                is LoadState.NotLoading -> {
                    // Success is reported only when more than one item is loaded. A refresh that
                    // ends with zero or one item calls neither onLoadSuccess nor onLoadError.
                    if (productListingAdapter.itemCount > 1) {
                        onLoadSuccess()
                    }
                }
            }

            when (it.append) {
                is LoadState.NotLoading -> {
                    // onLoadFinish runs only once appending stops and paging reports the end of
                    // the data.
                    if (it.append.endOfPaginationReached) onLoadFinish()
                }
                else -> {
                    // do nothing
                }
            }
        }

        forYouViewModelV2.afterSalesServicesUiState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is AfterSalesServicesUiState.Success -> {
                    afterSalesSpaceAdapter.show(it.data.isNotEmpty())
                    afterSalesSectionAdapter.setItems(it.data)
                    afterSalesSectionAdapter.setShow(it.data.isNotEmpty())
                }
                // While loading, the section is shown with an empty item list, which keeps its
                // space on screen before the data arrives.
                AfterSalesServicesUiState.Loading -> {
                    afterSalesSpaceAdapter.show(true)
                    afterSalesSectionAdapter.setItems(emptyList())
                    afterSalesSectionAdapter.setShow(true)
                }
                AfterSalesServicesUiState.Error -> {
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
                    announcementBannerAdapter.setItem(it.data)
                    announcementBannerAdapter.setShow(true)
                }
                else -> {
                    announcementBannerAdapter.setShow(false)
                    announcementBannerAdapter.setItem(null)
                }
            }
        }.launchIn(lifecycleScope)

        mainPageViewModel.resetScrollPosition.flowWithLifecycle(lifecycle).onEach {
            forYouViewModelV2.input.eventMoveToTopClicked("For You Tab", scrollDepth)
            // The scroll is posted so it runs after any pending layout pass. The move-to-top event
            // carries the depth reached before the scroll.
            binding.rvHome.post {
                binding.rvHome.smoothScrollToPosition(0)
            }
        }.launchIn(lifecycleScope)

        // This clears the once-per-cycle carousel flags so those viewed events can be sent again.
        // tempLastIndex starts over at 0.
        homeViewModel.resetImpression.observe(viewLifecycleOwner) {
            tempLastIndex = 0
            clearTrackingImpressionState()
        }

        // Each banner update triggers a keyword fetch and goes to both banner positions.
        homeTrendsLandingViewModel.zalvatorGPTBanner.observe(viewLifecycleOwner) {
            forYouViewModelV2.input.fetchMostPopularKeyword()
            zalvatorGptBannerAdapter.updateZalvaTorBanner(it)
            zalvatorGptBannerSecondAdapter.updateZalvaTorBanner(it)
        }
    }

    /**
     * paused makes both impression streams skip their work until onResume clears it.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        shouldRefresh = false
        mainPageViewModel.input.showBackToTop(false)
        forYouViewModelV2.input.cancelCustomTraceTracking()
    }

    override fun fillData() {
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        mainPageViewModel.input.addPageEntryPoint(AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.HOME_FOR_YOU_TAB)
        forYouViewModelV2.input.fetchAnnouncementBanner(isFirstTime = true)
        paused = false
        // A new timestamp differs from the old one, so the StateFlow emits. That drives the resume
        // re-tracking and the scrollDepth reset.
        resumeTimestamp.update { System.currentTimeMillis() }
    }

    private fun eventBannerClicked(position: Int, data: BrazeNotificationModel) {
        forYouViewModelV2.input.eventBannerClicked(position = position, data = data)
    }

    internal fun clearTrackingImpressionState() {
        recommendTracked = false
        recentlyProductTracked = false
        recentlyCategoryTracked = false
        relatedProductTracked = false
        recommendedShopTracked = false
        lifestyleSuggestedTracked = false
        lifestyleListingTracked = false
    }

    private fun launchZalvaTorGPT(url: String) {
        appRoutable.toInAppWebView(requireActivity(), url, true)
    }

    /**
     * This runs the full set of section fetches. Both the initial fillData and pull-to-refresh
     * call it with refresh = true.
     */
    fun loadData(refresh: Boolean) = with(forYouViewModelV2.input) {
        if (zalvaTorGPTBannerLocalExperiment) {
            initialize(refresh)
        } else {
            initialize(refresh)
        }
        fetchNotificationByType(type = BrazeNotificationModel.Type.HOME_HERO_BANNER)
        fetchRecentlyViewed()
        fetchRecentlyCategoryViewed()
        fetchRecommendProduct()
        fetchABAfterSalesServices()
        fetchRecommendShop()
        fetchLifestyle()
        homeTrendsLandingViewModel.input.getZalvaTorGPTBanner()
    }

    private fun getLifestyleTrackingName(lifestyleId: Int?): String {
        val id = lifestyleId ?: forYouViewModelV2.input.suggestedLifestyle?.id.toDefaultValue()

        // The id is zero-padded to at least two digits: 3 gives "Lifestyle-03" and 12 gives
        // "Lifestyle-12". A null argument falls back to the suggested lifestyle's id.
        val formattedId = String.format("%02d", id)
        return "Lifestyle-$formattedId"
    }

    companion object {

        const val VISIBLE_THRESHOLD_PERCENTAGE = 50

        private const val SHOULD_SHOW_BANNER = "SHOULD_SHOW_BANNER"

        fun newInstance() = ForYouFragmentV2()

        /**
         * Calling newInstance() with no argument resolves to the no-argument overload. That leaves
         * arguments null, and onCreate then defaults the banner flag to true.
         */
        fun newInstance(shouldShowBanner: Boolean = true) = ForYouFragmentV2().apply {
            arguments = Bundle().apply {
                putBoolean(SHOULD_SHOW_BANNER, shouldShowBanner)
            }
        }
    }
}
