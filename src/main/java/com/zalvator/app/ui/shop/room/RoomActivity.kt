/*
 * Shows one room's shopping page as a single RecyclerView whose ConcatAdapter stacks a room title,
 * category shortcuts, a popular-product carousel and a paged, filterable product grid. onCreate
 * reads the RoomModel extra and asks the view model to load the room by id or else by search term,
 * and initObserver fills the section adapters as the room, its popular products and product pages
 * arrive. Filter and sort choices made through the FilterActivity base go back to the view model
 * as new listing requests. A section is taken out of the ConcatAdapter when its data is empty or
 * fails to load. The countdown timer, restarted by ProductScrollListener, sends a carousel-viewed
 * event when it reaches zero after the carousel has been on screen.
 */
package com.zalvator.app.ui.shop.room

import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityRoomBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.product.listing.adapter.ProductListingAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.shop.adapter.CategoryRecyclerAdapter
import com.zalvator.app.ui.shop.room.viewmodel.RoomViewModel
import com.zalvator.app.ui.style.landing.adapter.StyledTitleViewAllAdapter
import com.zalvator.app.util.extensions.changeIconColorWhenCollapse
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.repository.base.isError
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.style.util.common.CountDownTimerLiveData
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage
import app.ui.room.RoomProductListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoomActivity : FilterActivity<ActivityRoomBinding>() {

    companion object {
        const val ROOM = "room"

        /**
         * room may be null. onCreate then finds neither id nor search term and starts no fetch.
         */
        fun start(activity: Activity, room: RoomModel? = null) {
            val intent = Intent(activity, RoomActivity::class.java)
            intent.putExtra(ROOM, room)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityRoomBinding = ActivityRoomBinding.inflate(
            layoutInflater
        )

    /**
     * Shared with ProductScrollListener, which restarts it on each scroll, and observed in
     * initObserver for a value at or below zero.
     */
    internal val countDownTimer: CountDownTimerLiveData = CountDownTimerLiveData(
        2000L,
        1000L
    )

    /**
     * Set by ProductScrollListener once the carousel row has been visible. Nothing in this class
     * sets it back to false, so every later zero from the timer sends the event again.
     */
    internal var popularProductVisible = false
    /**
     * Formatted popular-product heading built when the room loads. The see-all click uses it as
     * the category name.
     */
    internal var searchTerm: String? = null
    /**
     * Set in onCreate from the extra and passed as the section name in entry-point analytics.
     */
    internal var analyticName: String? = null
    internal val viewModel: RoomViewModel by viewModel()
    /**
     * Analytics page title. onCreate replaces it from the extra's analytic name, and the room
     * observer replaces it again when the loaded room has one.
     */
    internal var pageTitle = "Shop By Room"
    /**
     * Each filter or sort change requests a new listing, and the products observer then submits
     * the resulting paging data.
     */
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

    /** Room name header; its title is replaced once the room loads. */
    internal val headerAdapter = lazy {
        // The initial title comes from the intent extra, so it is null until the room loads when
        // no room or no name was passed.
        TitleAdapter(
            intent?.getParcelableExtra<RoomModel>(ROOM)?.name,
            R.style.TextAppearance_ZalvaTor_Heading4,
            getColorResource(R.color.grayscale_dark_300),
            resources.getDimensionPixelOffset(R.dimen.space_1_5)
        )
    }

    /** Category shortcuts of the room. */
    internal val viewDecoration = lazy {
        // Each tap logs a shortcut event, using trackingName when present and name otherwise, then
        // opens the listing for that category id.
        CategoryRecyclerAdapter(onSelectCategory = { model ->
            viewModel.input.eventProductCategoryNavigationUsed("Category Shortcut", model.trackingName ?: model.name, model.id, pageTitle)
            routable.toProductListing(
                activity = this, categoryId = model.id, categoryName = model.name,
                analyticEvent = AnalyticsEventModel("PL")
            )
        })
    }

    /** Title of the popular-product carousel with its see-all link. */
    internal val sectionAdapter = lazy {
        // The see-all listing is given the view model's popular-product request body and model id,
        // read at click time.
        StyledTitleViewAllAdapter {
            // The category name prefers searchTerm and falls back to the current room's name.
            routable.toProductListing(
                activity = this,
                categoryName = searchTerm ?: viewModel.room.value?.name,
                popularProductFilterParam = viewModel.input.popularProductBody,
                recommendProductModelId = viewModel.popularProductModelId,
                analyticEvent = AnalyticsEventModel("PL", "totalProducts", "$pageTitle - see all"),
                entryPointPageItemClick = AnalyticsPropertiesValue.PageEntryPointData.RoomPage.getEntryPointProductBySection(
                    "Trending Items", analyticName.toDefaultValue(), true
                )
            )
        }
    }

    /** Popular products of the room, shown in a horizontal row. */
    internal val spacingConfig = lazy { ProductListingSmallAdapter(onItemClicked = RoomProductListener(this)) }

    /**
     * Wraps the popular-product adapter in one row. Its skeleton layout id is the view type
     * ProductScrollListener looks for to detect the carousel.
     */
    internal val bindingHolder = lazy {
        HorizontalWrapperAdapter(
            spacingConfig.value,
            resources.getDimension(R.dimen.space_1_5).toInt(),
            R.layout.view_idea_board_detail_skeleton,
            R.layout.view_product_listing_small
        )
    }

    /** Title of the product listing; its text is set when the room loads. */
    internal val filterDelegate2 = lazy {
        // Starts with the extra's room name and is replaced with the formatted listing title from
        // the room observer.
        TitleAdapter(
            intent?.getParcelableExtra<RoomModel>(ROOM)?.name,
            R.style.TextAppearance_ZalvaTor_Heading4,
            getColorResource(R.color.grayscale_dark_300),
            resources.getDimensionPixelOffset(R.dimen.space_1_5)
        )
    }

    /**
     * Built anew on every read, so the filter screen always gets the view model's current
     * selection together with its base filter params.
     */
    override val filterAttribute: FilterDelegate.FilterAttribute
        get() {
            val filters = viewModel.selectedFilter.value
            val baseFilters = viewModel.baseFilters
            return FilterDelegate.FilterAttribute(
                filterParams = baseFilters, selectedFilters = filters
            )
        }

    /** Item count of the listing; shown as "-" until the first page loads. */
    internal val titleAdapter = lazy {
        TitleAdapter(
            getString(R.string.product_listing_total_item).format("-"),
            R.style.TextAppearance_ZalvaTor_Body2,
            getColorResource(R.color.grayscale_dark_300),
            resources.getDimensionPixelOffset(R.dimen.space_1_5)
        )
    }

    internal val productListingAdapter: ProductListingAdapter by lazy {
        // pageTitle and analyticName are read when a product is tapped, not when the adapter is
        // built, so any later update from the room observer is used.
        ProductListingAdapter { product, _ ->
            routable.toProductDetail(
                this, product, analyticEvent = AnalyticsEventModel(
                    pageTitle, "totalProducts", pageTitle,
                    entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.RoomPage.getEntryPointProductBySection("Products", analyticName.toDefaultValue())
                )
            )
        }
    }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun handleVisualOverlaps() {
        binding.layoutAppBar.handleVisualOverlaps(gravity = Gravity.TOP)
    }

    /**
     * The argument order is the on-screen order. With view-type isolation off, each child's own
     * view type ids are kept across the whole list, which lets RoomSpanSizeLookup,
     * ProductScrollListener and the item decoration recognise rows by layout id. Removing a child
     * adapter later hides that section.
     */
    internal val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            EmptySpaceAdapter(this, resources.getDimension(R.dimen.space_3).toInt()),
            headerAdapter.value,
            EmptySpaceAdapter(this, resources.getDimension(R.dimen.space_1_5).toInt()),
            viewDecoration.value,
            EmptySpaceAdapter(this, resources.getDimension(R.dimen.space_2).toInt()),
            sectionAdapter.value,
            bindingHolder.value,
            EmptySpaceAdapter(this, resources.getDimension(R.dimen.space_2).toInt()),
            filterDelegate2.value,
            filterTabBarAdapter,
            titleAdapter.value,
            productListingAdapter
        )
    }

    /**
     * super.initView() runs first. After that the toolbar, icon colours and RecyclerView are set
     * up before the adapter is attached.
     */
    override fun initView() {
        super.initView()


        setupToolbar(
            binding.root,
            notificationButton = true,
            cartButton = true,
        )

        // The back icon is registered apart from the notification and cart icons because its first
        // collapsed colour is gray_200 rather than transparent. All other colours are the same in
        // both calls.
        binding.layoutAppBar.changeIconColorWhenCollapse(
            layoutCollapsingToolbar = binding.layoutCollapsingToolbar,
            expandColors = Pair(
                getColorResource(R.color.alpha_black_200), getColorResource(
                    R.color.grayscale_light_100
                )
            ),
            collapseColors = Pair(
                getColorResource(R.color.gray_200), getColorResource(
                    R.color.grayscale_dark_300
                )
            ),
            arrayOf(
                binding.layoutToolbar.ivToolbarBack,
            )
        )

        binding.layoutAppBar.changeIconColorWhenCollapse(
            layoutCollapsingToolbar = binding.layoutCollapsingToolbar,
            expandColors = Pair(
                getColorResource(R.color.alpha_black_200), getColorResource(
                    R.color.grayscale_light_100
                )
            ),
            collapseColors = Pair(
                getColorResource(R.color.transparent), getColorResource(
                    R.color.grayscale_dark_300
                )
            ),
            arrayOf(
                binding.layoutToolbar.imgToolbarNotification,
                binding.layoutToolbar.imgToolbarCart
            )
        )


        binding.rvProductListing.apply {
            // Twelve spans lets RoomSpanSizeLookup give product cards 6 spans (two per row),
            // category items 3 (four per row) and other rows the full width.
            val layoutManager = GridLayoutManager(context, 12).apply {
                spanSizeLookup = RoomSpanSizeLookup(this@RoomActivity)
            }
            this.layoutManager = layoutManager

            // The decoration finds rows by the same layout ids that the ConcatAdapter exposes as
            // view types.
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
            // The listener gets this same layoutManager so it can read the first and last visible
            // positions.
            addOnScrollListener(ProductScrollListener(this@RoomActivity, layoutManager))
            // Reading concatAdapter here creates it, together with every lazy section adapter it
            // references.
            adapter = concatAdapter
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each room emission retitles the header and listing, refills the category shortcuts,
        // rebuilds searchTerm and reloads the preview filters.
        viewModel.room.observe(this) { roomModel ->
            // The page title changes only when the room has an analytic name.
            roomModel.analyticName?.let { pageTitle = with(AnalyticsEventHelper) { it.mapToRoomLandingPage() } }
            roomModel.coverImageUrl.loadImage(
                imageView = binding.imgCover,
                placeholder = R.drawable.placeholder_default
            )
            headerAdapter.value.setTitle(roomModel.name.toDefaultValue())
            viewDecoration.value.setItem(roomModel.categories.toDefaultValue())
            // searchTerm is stored before the section adapter reads it.
            searchTerm = String.format(getString(R.string.room_popular_product), roomModel.name)
            sectionAdapter.value.setData(searchTerm)
            filterDelegate2.value.setTitle(String.format(getString(R.string.shop_room_product), roomModel.name))
            loadPreviewFilters()
        }
        viewModel.popularProducts.observe(this) { data ->
            // Only an explicitly empty items list removes the popular section.
            if (data?.items?.isEmpty() == true) {
                // The carousel title and its row are removed together. Calling removeAdapter again
                // for an adapter that is already gone returns false and changes nothing.
                concatAdapter.removeAdapter(sectionAdapter.value)
                concatAdapter.removeAdapter(bindingHolder.value)
            } else {
                spacingConfig.value.setItem(data!!.items)
            }
        }
        // submitData is a suspending Paging call, so it runs in the lifecycle scope and the next
        // submission replaces the previous one.
        viewModel.products.observe(this) { response ->
            lifecycleScope.launch {
                productListingAdapter.submitData(response)
            }
        }

        // Called on every combined load-state change of the listing, refresh and append included.
        productListingAdapter.addLoadStateListener(::handlePaginationWithEmptyState)
        // Sends the event only for values at or below zero, and only after the carousel row has
        // been seen.
        countDownTimer.observe(this) {
            if (it <= 0L) {
                if (popularProductVisible) {
                    viewModel.input.eventCarouselViewed("popularProducts", pageTitle, viewModel.popularProductModelId)
                }
            }
        }
    }

    private fun handlePaginationWithEmptyState(loadStates: CombinedLoadStates) {
        // The title count is taken from the first listing item; with no item the title shows 0.
        val value = productListingAdapter.getItemByPosition(0)
        // If item 0 exists and its first value is, for example, 1250, the count comes from
        // 1250.toCurrencyFormat(). With no item 0 the title shows 0.
        titleAdapter.value.setTitle(
            String.format(
                getString(R.string.product_listing_total_item),
                value?.first?.toCurrencyFormat() ?: 0
            )
        )
        // Filter title, sort bar, count and listing are removed only when loading failed and nothing is
        // listed, so an error after a partial load keeps the shown items.
        if (loadStates.isError() && productListingAdapter.itemCount == 0) {
            concatAdapter.removeAdapter(filterDelegate2.value)
            concatAdapter.removeAdapter(filterTabBarAdapter)
            concatAdapter.removeAdapter(titleAdapter.value)
            concatAdapter.removeAdapter(productListingAdapter)
        }
    }

    /**
     * Loading starts here, after super.onCreate. An id takes priority over a search term, and an
     * extra with neither starts no fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.getParcelableExtra<RoomModel>(ROOM)

        when {
            data?.id != null -> {
                viewModel.input.fetchRoom(data.id.toDefaultValue())
            }

            data?.searchTerm != null -> {
                viewModel.input.fetchRoomBySearchTerm(data.searchTerm!!)
            }
        }

        // The analytic name falls back to an English name built from name and subName. If that is
        // also null, analyticName and pageTitle keep their defaults.
        intent?.run {
            val room = this.getParcelableExtra<RoomModel>(ROOM)
            room?.let { model ->
                val currentAnalyticName = model.analyticName
                    ?: AnalyticsEventHelper.getEnglishName(model.name, model.subName)
                currentAnalyticName?.let {
                    analyticName = it
                    pageTitle = with(AnalyticsEventHelper) { it.mapToRoomLandingPage() }
                }
            }
        }

    }
}
