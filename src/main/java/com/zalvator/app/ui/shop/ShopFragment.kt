package com.zalvator.app.ui.shop

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.braze.thunks.FeedEmptyStateAction
import app.braze.thunks.FilterShopThunk
import app.braze.thunks.ShopTitleAction
import app.braze.thunks.UiActionRouter
import app.callbacks.MultiActionLambda
import app.callbacks3.DeferredProvider
import app.callbacks3.DeferredSupplier
import app.callbacks3.ResultDispatcher
import app.callbacks3.ScreenCallback
import app.callbacks3.UiActionHandler
import app.callbacks4.ListEventHandler
import app.cart.compose.MultiModeAction
import app.deferred3.DispatchingAction0
import app.product.SwitchActionLambda
import app.shop.callbacks.ShopProductImpressionCoroutine
import app.shop.callbacks.ShopSecondBannerClickHandler
import app.ui.LazyViewFactory
import app.ui.callbacks.FilterActionCallback
import app.ui.callbacks.ImagePickerCameraCallback
import app.ui.callbacks2.ActionCallback2
import app.ui.callbacks2.AddToCartClickListener
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.callbacks2.DisabledTintProvider
import app.ui.callbacks2.MultiActionCallback2
import app.ui.callbacks2.ScreenActionCallback
import app.ui.callbacks2.SwitchSupplier
import app.ui.callbacks2.UiActionLambda
import app.ui.callbacks2.UiCallback
import app.ui.callbacks2.UiCallbackThunk
import app.ui.callbacks2.UnitClickDispatcher
import app.ui.callbacks3.ActionFunction0
import app.ui.callbacks3.AdapterFactory
import app.ui.callbacks3.ContextClickRef
import app.ui.callbacks3.DeferredFactory
import app.ui.callbacks3.DeferredFactory2
import app.ui.callbacks3.FilterSortCallback
import app.ui.callbacks3.SuggestedByLifestyleCallback
import app.ui.handlers2.MultiCallbackAdapter
import app.ui.handlers2.SearchShopAction
import app.ui.handlers2.UiEventFunction
import app.ui.lambdas.MultiActionCallback
import app.ui.lambdas4.DispatchLambda
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentShopBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.shop.adapter.CampaignProductListingAdapter
import com.zalvator.app.ui.shop.adapter.CategorySectionAdapter
import com.zalvator.app.ui.shop.adapter.FlashSaleCountDownAdapter
import com.zalvator.app.ui.shop.adapter.HeroBannerAutoTimerAdapter
import com.zalvator.app.ui.shop.adapter.MiniCarouselAdapter
import com.zalvator.app.ui.shop.adapter.ShopByRoomAdapter
import com.zalvator.app.ui.shop.viewmodel.ShopViewModel
import com.zalvator.app.util.extensions.isAppScheme
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.style.util.common.CountDownTimerLiveData
import designsystem.preview.MultiActionThunk
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Home tab's Shop page: hero banner, banners, categories, flash sale, shop by room, trending
 * products and the products recommended for the user, in one list. Its sections are built and
 * handled by the callbacks each lazy adapter names; the view events of a banner are sent once the
 * list has rested for three seconds.
 */
class ShopFragment : BaseViewPagerChildFragment() {

    companion object {
        /** Products whose impression was sent, so each is sent once until a refresh. */
        val shownEvents = ConcurrentHashMap<String, Unit>()
    }

    /** Submits a page of recommended products to the product list. */
    class PagingDataSubmitter(
        private val fragment: ShopFragment,
        private val data: PagingData<*>,
    ) : suspend CoroutineScope.() -> Unit {
        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.productListingAdapter.submitData(data as PagingData<ProductListing>)
        }
    }

    override val binding: FragmentShopBinding by viewBinding(FragmentShopBinding::inflate)

    val viewModel by activityViewModel<ShopViewModel>()
    val notificationViewModel by viewModel<NotificationViewModel>()
    val mainPageViewModel by activityViewModel<MainPageViewModel>()

    val concatAdapter by lazy { ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()) }
    val productListingAdapter by lazy { MultiModeAction(this, 6).invoke() as ProductListingPagingDataAdapter }
    val categorySectionAdapter by lazy { UiActionRouter(this, 8).invoke() as CategorySectionAdapter }
    val popularTitleAdapter by lazy { DispatchLambda(this, 6).invoke() as TitleWithViewAllAdapter }
    val emptySpaceAdapter by lazy { SwitchSupplier(this, 5).invoke() as EmptySpaceAdapter }

    val heroBannerAdapter = lazy { ImagePickerCameraCallback(this, 6).invoke() as HeroBannerAutoTimerAdapter }
    val heroSpaceAdapter = lazy { FeedEmptyStateAction(this, 5).invoke() as EmptySpaceAdapter }
    val secondBannerAdapter = lazy { AdapterFactory(this, 3).invoke() as MiniCarouselAdapter }
    val secondBannerSpaceAdapter = lazy { FilterActionCallback(this, 4).invoke() as EmptySpaceAdapter }
    val thirdBannerAdapter = lazy { DeferredFactory(this, 6).invoke() as MiniCarouselAdapter }
    val thirdBannerSpaceAdapter = lazy { LazyViewFactory(this, 6).invoke() as EmptySpaceAdapter }
    val flashSaleCountDownAdapter = lazy { DeferredProvider(this, 8).invoke() as FlashSaleCountDownAdapter }
    val campaignAdapter = lazy { DeferredFactory2(this, 6).invoke() as CampaignProductListingAdapter }
    private val flashSaleSpaceAdapter = lazy { ContextClickRef(this, 8).invoke() as EmptySpaceAdapter }
    val roomTitleAdapter = lazy { FilterShopThunk(this, 10).invoke() as TitleAdapter }
    val headerAdapter = lazy { ActionFunction0(this, 12).invoke() as ShopByRoomAdapter }
    private val roomsAdapter = lazy { MultiActionThunk(this, 8).invoke() as HorizontalWrapperAdapter }
    val roomSpaceAdapter = lazy { DisabledTintProvider(this, 12).invoke() as EmptySpaceAdapter }
    val footerAdapter = lazy { SuggestedByLifestyleCallback(this, 3).invoke() as ProductListingSmallAdapter }
    private val popularProductsAdapter = lazy { DispatchingAction0(this, 3).invoke() as HorizontalWrapperAdapter }
    private val popularSpaceAdapter = lazy { FilterSortCallback(this, 8).invoke() as EmptySpaceAdapter }
    val productTitleAdapter = lazy { MultiActionCallback(this, 7).invoke() as TitleAdapter }
    val productFooterTitleAdapter = lazy { ShopTitleAction(this, 2).invoke() as TitleAdapter }
    private val bottomSpaceAdapter = lazy { DeferredSupplier(this, 6).invoke() as EmptySpaceAdapter }

    /** Row view types of the product tiles, the only rows an impression counts. */
    val listOfProductViewType = listOf(
        R.layout.view_product_listing,
        R.layout.view_product_listing_ad
    )

    var notifications: List<BrazeNotificationModel>? = null
    /** Trending products whose view was reported, by id. */
    val pendingImpressions = HashMap<String?, String>()
    /** Last recommended product position whose impression was sent. */
    var tempLastIndex = 0

    // What the list shows, kept up to date while it scrolls.
    var heroBannerVisible = false
    var multiModalBannerUIVisible = false
    var thirdBannerVisible = false
    var categoryVisible = false
    var ideaSkeletonVisible = false
    var productVisible = false
    var isIdeaBoardHeaderAdded = false
    var isShopByCatePositionExperiment = false

    // Each carousel viewed event is sent once until the page is reset.
    var isProductAnalyticsSent = false
    var isPopularProductAnalyticsSent = false
    var isCategoryAnalyticsSent = false
    var isExperimentAnalyticsSent = false

    /** The hero banner on screen and its position, -1 before one shows. */
    var pendingHeroBanner: BrazeNotificationModel? = null
    var lastHeroBannerPosition = -1
    var modalBannerSecondScrollPosition = 0
    var modalBannerThirdScrollPosition = 0
    var lastScrollOffset = 0
    var scrollCount = 0

    /** Counts down three seconds after the list last moved. */
    private val countDownTimer = CountDownTimerLiveData(3000, 1000)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, notificationViewModel)

    override fun handleVisualOverlaps() {}

    override fun enableAutoFillData() = true

    override fun fillData() {
        fetchData()
    }

    override fun initView() {
        super.initView()
        with(concatAdapter) {
            addAdapter(heroBannerAdapter.value)
            addAdapter(heroSpaceAdapter.value)
            addAdapter(secondBannerAdapter.value)
            addAdapter(secondBannerSpaceAdapter.value)
            addAdapter(categorySectionAdapter)
            addAdapter(emptySpaceAdapter)
            addAdapter(flashSaleCountDownAdapter.value)
            addAdapter(campaignAdapter.value)
            addAdapter(flashSaleSpaceAdapter.value)
            addAdapter(roomTitleAdapter.value)
            addAdapter(roomsAdapter.value)
            addAdapter(roomSpaceAdapter.value)
            addAdapter(thirdBannerAdapter.value)
            addAdapter(thirdBannerSpaceAdapter.value)
            addAdapter(popularTitleAdapter)
            addAdapter(popularProductsAdapter.value)
            addAdapter(popularSpaceAdapter.value)
            addAdapter(productTitleAdapter.value)
            addAdapter(productFooterTitleAdapter.value)
            addAdapter(productListingAdapter)
            addAdapter(bottomSpaceAdapter.value)
        }
        campaignAdapter.value.campaignProductListingUiState = viewModel.campaignProductListingUiState
        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // Product tiles take one column; every other row takes the full width.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (concatAdapter.getItemViewType(position) in listOfProductViewType) 1 else 2
            }
        }
        binding.rvShop.layoutManager = layoutManager
        binding.rvShop.adapter = concatAdapter
        binding.rvShop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                ResultDispatcher(this@ShopFragment, 3).invoke(lastScrollOffset + dy)
                UnitClickDispatcher(this@ShopFragment, 6).invoke(scrollCount + 1)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val range = layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
                    viewLifecycleOwner.lifecycleScope.launch {
                        ShopProductImpressionCoroutine(this@ShopFragment, layoutManager).invoke(range)
                    }
                }
            }
        })
        binding.layoutRefresh.setOnRefreshListener(MultiCallbackAdapter(this))
        productListingAdapter.addLoadStateListener { AddToCartClickListener(this, 5).invoke(it) }
    }

    override fun initObserver() {
        super.initObserver()
        notificationViewModel.shopTabNotificationModel.observe(viewLifecycleOwner) { ScreenCallback(this, 6).invoke(it) }
        viewModel.rooms.observe(viewLifecycleOwner) { UiActionHandler(this, 8).invoke(it) }
        viewModel.categories.observe(viewLifecycleOwner) { SwitchActionLambda(this, 7).invoke(it) }
        viewModel.popularProducts.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 7).invoke(it) }
        viewModel.recommendProducts.observe(viewLifecycleOwner) { UiEventFunction(this, 4).invoke(it) }
        viewModel.refreshData.observe(viewLifecycleOwner) { ActionCallback2(this, 9).invoke(it) }
        viewModel.countDownTimeUiModel.observe(viewLifecycleOwner) {
            flashSaleCountDownAdapter.value.countDownTimeUiModel = it
        }
        countDownTimer.observe(viewLifecycleOwner) { UiCallback(this, 4).invoke(it) }
        mainPageViewModel.resetScrollPosition
            .onEach { UiActionLambda(this, 8).invoke(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Loads every section; the flash sale as well. */
    fun fetchData() {
        fetchAllData()
        viewModel.input.fetchFlashSaleCampaign()
    }

    /** Loads every section but the flash sale. */
    fun fetchAllData() {
        notificationViewModel.input.fetchShopTabNotification()
        viewModel.input.fetchCategories()
        viewModel.input.fetchRooms()
        viewModel.input.fetchPopularProducts()
        viewModel.input.fetchRecommendProducts()
    }

    /** Shows the sections loading again and forgets what was reported. */
    fun resetView() {
        headerAdapter.value.showLoader()
        secondBannerAdapter.value.showLoader()
        thirdBannerAdapter.value.showLoader()
        tempLastIndex = 0
        shownEvents.clear()
        pendingImpressions.clear()
        isProductAnalyticsSent = false
        isPopularProductAnalyticsSent = false
        isCategoryAnalyticsSent = false
        isExperimentAnalyticsSent = false
        resetScrollState()
    }

    fun resetScrollState() {
        binding.rvShop.scrollToPosition(0)
        lastScrollOffset = 0
        scrollCount = 0
    }

    fun restartCountDownTimer() {
        countDownTimer.reset()
        countDownTimer.start()
    }

    /** Works out which sections are on screen. */
    fun updateHeaderState() {
        val layoutManager = binding.rvShop.layoutManager as? GridLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        fun isVisible(adapter: RecyclerView.Adapter<*>): Boolean {
            var start = 0
            for (child in concatAdapter.adapters) {
                if (child === adapter) return child.itemCount > 0 && start <= last && start + child.itemCount - 1 >= first
                start += child.itemCount
            }
            return false
        }
        heroBannerVisible = isVisible(heroBannerAdapter.value)
        multiModalBannerUIVisible = isVisible(secondBannerAdapter.value)
        thirdBannerVisible = isVisible(thirdBannerAdapter.value)
        categoryVisible = isVisible(categorySectionAdapter)
        ideaSkeletonVisible = isVisible(popularProductsAdapter.value)
        productVisible = isVisible(productListingAdapter)
    }

    /** Opens a banner's link: app links in the app, others in the in-app web view. */
    fun handleNotificationClick(notification: BrazeNotificationModel, index: Int) {
        val url = notification.redirectUrl ?: return
        val uri = url.toSafeUri() ?: return
        if (requireActivity().isAppScheme(uri)) {
            appRoutable.toDeeplink(requireActivity(), uri)
        } else {
            appRoutable.toInAppWebView(requireActivity(), url)
        }
    }

    // Hero banner: click, impression and the banner now shown.
    fun multiType(model: BrazeNotificationModel, position: Int) = MultiActionCallback2(this, 3).invoke(model, position)
    fun onItemClickListener2(model: BrazeNotificationModel) { ScreenActionCallback(this, 5).invoke(model) }
    fun searchAction(model: BrazeNotificationModel, position: Int) = SearchShopAction(this, 1).invoke(model, position)

    // Second banner: click, impression and page shown.
    fun handleClickHandler(model: BrazeNotificationModel, position: Int) = ShopSecondBannerClickHandler(this).invoke(model, position)
    fun handleMultiActionCallback(model: BrazeNotificationModel) { ListEventHandler(this, 3).invoke(model) }
    fun onItemClickDispatch(page: Int) {
        modalBannerSecondScrollPosition = page
    }

    // Third banner: impression and page shown.
    fun onThirdBannerTrigger(model: BrazeNotificationModel) { ScreenActionCallback(this, 5).invoke(model) }
    fun onThirdBannerPage(page: Int) {
        modalBannerThirdScrollPosition = page
    }

    /** The flash sale's "see all". */
    fun handleRemindMe() {
        UiCallbackThunk(this, 6).invoke()
    }

    /** The flash sale carousel came into view. */
    fun onFlashSaleViewed() {
        MultiActionLambda(this, 7).invoke()
    }

    override fun onPause() {
        countDownTimer.stop()
        super.onPause()
    }
}
