package com.zalvator.app.ui.shop.room

import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityRoomBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.product.listing.adapter.ProductListingAdapter
import com.zalvator.app.ui.shop.room.viewmodel.RoomViewModel
import com.zalvator.app.util.extensions.changeIconColorWhenCollapse
import com.zalvator.app.util.extensions.trackImpression
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.style.util.common.CountDownTimerLiveData
import com.zalvator.style.util.extension.getColorResource
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoomActivity : FilterActivity<ActivityRoomBinding>() {

    companion object {
        const val ROOM = "room"

        fun start(activity: Activity, room: RoomModel? = null) {
            val intent = Intent(activity, RoomActivity::class.java)
            intent.putExtra(ROOM, room)
            activity.startActivity(intent)
        }
    }

    override val viewBinding: ActivityRoomBinding
        get() = ActivityRoomBinding.inflate(
            layoutInflater
        )

    /**
     * The timer is restarted on every scroll; its zero tick fires the popular-carousel impression.
     */
    internal val countDownTimer: CountDownTimerLiveData = CountDownTimerLiveData(
        2000L,
        1000L
    )

    /**
     * Set by ProductScrollListener once the popular section scrolls into view; it is never reset
     * here.
     */
    internal var popularProductVisible = false
    /**
     * Guards against resetting the section adapter on later emissions of popular products.
     */
    private var isInitialized = false
    internal var searchTerm: String? = null
    private var analyticName: String? = null
    internal val viewModel: RoomViewModel by viewModel()
    /**
     * Used until a room with an analytic or English name replaces it.
     */
    internal var pageTitle = "Shop By Room"
    override fun onFilterSelected(filters: List<SelectedProductFilterModel>) {
        viewModel.input.fetchProductListingWithFilter(
            filters = filters
        )
    }

    override fun onSortingSelected(sorting: String) {
        viewModel.input.fetchProductListingWithSortBy(
            sortBy = sorting
        )
    }

    internal val headerAdapter by lazy {
        HeaderAdapter(
            HeaderAdapter.RoomSectionData(
                getString(R.string.shop_all_products), ::navigateToViewAll
            )
        )
    }

    internal val sectionAdapter by lazy { ShopGroupRoomAdapter(true) }

    override val filterAttribute: FilterDelegate.FilterAttribute
        get() {
            val filters = viewModel.selectedFilter.value
            val baseFilters = viewModel.baseFilters
            return FilterDelegate.FilterAttribute(
                baseFilters = baseFilters, selectedFilters = filters
            )
        }

    internal val titleAdapter by lazy {
        ProductListingTitleAdapter(filterDelegate)
    }

    private val productListingAdapter: ProductListingAdapter by lazy {
        ProductListingAdapter(
            this, Analytics.Event.EventName.ROOM_LANDING_PAGE,
        )
    }
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun handleVisualOverlaps() {
        binding.layoutAppBar.handleVisualOverlaps(paddingTop = 48)
    }

    /**
     * The order of this adapter fixes the global positions that RoomSpanSizeLookup and
     * findImpressedSection read view types from.
     */
    internal val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            headerAdapter,
            sectionAdapter,
            titleAdapter,
            productListingAdapter.withLoadStateFooter(LoadingAdapterFooter())
        )
    }

    override fun initView() {
        super.initView()


        setupToolbar(
            binding.root,
            showNotificationToolbarCart = true,
            showCartToolbarCart = true,
        )

        binding.layoutAppBar.changeIconColorWhenCollapse(
            collapsingToolbarLayout = binding.layoutCollapsingToolbar,
            defaultColorParams = Pair(
                getColorResource(R.color.alpha_black_200), getColorResource(
                    R.color.grayscale_light_100
                )
            ),
            collapsingColorParams = Pair(
                getColorResource(R.color.gray_200), getColorResource(
                    R.color.grayscale_dark_300
                )
            ),
            *arrayOf(
                binding.layoutToolbar.ivToolbarBack,
            )
        )

        binding.layoutAppBar.changeIconColorWhenCollapse(
            collapsingToolbarLayout = binding.layoutCollapsingToolbar,
            defaultColorParams = Pair(
                getColorResource(R.color.alpha_black_200), getColorResource(
                    R.color.grayscale_light_100
                )
            ),
            collapsingColorParams = Pair(
                getColorResource(R.color.transparent), getColorResource(
                    R.color.grayscale_dark_300
                )
            ),
            *arrayOf(
                binding.layoutToolbar.imgToolbarNotification,
                binding.layoutToolbar.imgToolbarCart
            )
        )


        binding.rvProductListing.apply {
            // The grid has 12 columns so spans of 6, 3 and 12 give two, four or one item per row.
            val layoutManager = GridLayoutManager(context, 12).apply {
                spanSizeLookup = RoomSpanSizeLookup(this@RoomActivity)
            }
            this.layoutManager = layoutManager

            addItemDecoration(
                DynamicGridSpacingItemDecoration(
                    listOf(
                        ViewDecorationConfig(R.layout.view_horizontal_wrapper, 0, 1),
                        ViewDecorationConfig(R.layout.view_title, 0, 1),
                        ViewDecorationConfig(
                            R.layout.view_product_listing,
                            resources.getDimension(R.dimen.space_1).toInt(),
                            2
                        )
                    ),
                    true,
                    0
                )
            )
            addOnScrollListener(ProductScrollListener(this@RoomActivity, layoutManager))
            adapter = concatAdapter

            trackImpression(
                gridLayoutManager = layoutManager
            )
                .flowWithLifecycle(lifecycle)
                .debounce(2000L)
                .onEach {
                    val totalItems = productListingAdapter.items
                    val startPosition = it.first
                    val endPosition = it.second
                    val visibleRange = startPosition..endPosition
                    // An impression is only sent when a product card is in view and at least one
                    // product has been loaded.
                    if (findImpressedSection(visibleRange).contains(R.layout.view_product_listing) && totalItems.isNotEmpty()) {
                        val request = mapProductImpressionEvent(
                            totalItems.map { productObj -> productObj.second.toProductModel() },
                            pageTitle,
                            pageTitle,
                            true,
                        )
                        Analytics.logPush(
                            EventName.PRODUCT_IMPRESSIONS,
                            request
                        )
                    }
                }.launchIn(lifecycleScope)


        }


    }

    override fun initObserver() {
        super.initObserver()
        viewModel.room.observe(this, ::setupRoomDetail)
        viewModel.popularProducts.observe(this, ::setupSectionData)
        viewModel.products.observe(this) { response ->
            lifecycleScope.launch {
                productListingAdapter.submitData(response)
            }
        }

        productListingAdapter.addLoadStateListener(::handlePaginationWithEmptyState)
        countDownTimer.observe(this) {
            // The timer reaches zero only after scrolling has been idle for the whole countdown.
            if (it <= 0L) {
                if (popularProductVisible) {
                    mapProductImpressionEvent(
                        viewModel.getPopularProducts(),
                        pageTitle,
                        Analytics.CAROUSEL_POPULAR_PRODUCT,
                        isProductListing = false
                    )
                }
            }
        }
    }

    private fun setupRoomDetail(room: RoomModel?) {
        with(room) {
            val currentAnalyticName =
                this?.analyticName ?: AnalyticsEventHelper.getEnglishName(this?.name, this?.subName)
            currentAnalyticName?.let {
                analyticName = it
                pageTitle = AnalyticsEventHelper.mapToRoomLandingPage(it)
            }
            headerAdapter.setData(
                HeaderAdapter.RoomSectionData(
                    image = this?.imageUrl.toDefaultValue(),
                    title = this?.name.toDefaultValue(),
                    cta = getString(R.string.shop_all_products),
                    ctaCallback = ::navigateToViewAll
                )
            )
        }
    }

    private fun setupSectionData(sections: List<RoomChild>?) {
        // Later popular-product emissions still log impressions but do not rebuild the sections.
        if (!isInitialized) {
            sectionAdapter.setData(sections)
            isInitialized = true
        }
        sections?.forEach {
            when (it) {
                is RoomPopularProductModel -> {
                    Analytics.logPush(
                        EventName.PRODUCT_IMPRESSIONS,
                        it.productItems.map { productObj ->
                            productObj.data.toProductModel()
                        },
                        pageTitle,
                        pageTitle
                    )
                }

                else -> {}
            }
        }

    }

    private fun handlePaginationWithEmptyState(loadStates: CombinedLoadStates) {
        // Source errors are checked before mediator errors; the first error found triggers a
        // single toast.
        val errorState = loadStates.source.append as? LoadState.Error
            ?: loadStates.source.prepend as? LoadState.Error
            ?: loadStates.append as? LoadState.Error
            ?: loadStates.prepend as? LoadState.Error
        errorState?.let {
            showToast<String?>(resIdMessage = R.string.common_error_message_toast)
        }
    }

    // View types of the adapter items at the given positions
    private fun findImpressedSection(range: IntRange): List<Int> {
        val sections = arrayListOf<Int>()
        range.forEach {
            sections.add(concatAdapter.getItemViewType(it))
        }
        return sections
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.getParcelableExtra<RoomModel>(ROOM)

        when {
            // An id takes priority over a search term; with neither, or with no extra, nothing is
            // fetched here.
            data?.id != null -> {
                viewModel.input.fetchRoom(data.id.toDefaultValue())
            }

            data?.searchTerm != null -> {
                viewModel.input.fetchRoomBySearchTerm(data.searchTerm!!)
            }
        }

        // Sets the page title from the intent before the room loads, so impressions logged early
        // do not use the default title.
        intent?.run {
            val room = this.getParcelableExtra<RoomModel>(ROOM)
            room?.let { model ->
                val currentAnalyticName = model.analyticName
                    ?: AnalyticsEventHelper.getEnglishName(model.name, model.subName)
                currentAnalyticName?.let {
                    analyticName = it
                    pageTitle = AnalyticsEventHelper.mapToRoomLandingPage(it)
                }
            }
        }

    }

    private fun navigateToViewAll() {
        Analytics.logPush(
            EventName.CONTENT_CLICKED, BlockData(
                nodeId = Analytics.Event.EventField.NodeId.ROOM,
                category = Analytics.Event.EventField.Category.PRODUCT_LIST,
                name = Analytics.Event.EventField.Name.ROOM_LANDING_PAGE,
                text = "return_dynamically",
                longText = getString(R.string.shop_all_products),
                origin = "Mobile"
            )
        )
        // Called with no filters, so the listing is fetched unfiltered.
        viewModel.input.fetchProductListingWithFilter()
    }
}
