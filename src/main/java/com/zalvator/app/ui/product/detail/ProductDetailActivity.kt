package com.zalvator.app.ui.product.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProductDetailBinding
import com.zalvator.app.databinding.ViewGuideAffiliateShareLinkBinding
import com.zalvator.app.ui.address.guest.viewmodel.GuestAddressViewModel
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.common.adapter.AnchorAdapter
import com.zalvator.app.ui.coupon.viewmodel.CouponViewModel
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.product.detail.adapter.ProductGalleryAdapter
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment
import com.zalvator.app.ui.product.detail.customviews.ActionProductView
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.ui.profile.viewmodel.WishlistViewModel
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModel
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.app.util.extensions.changeIconColorWhenCollapse
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.px
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.detail.AnchorType
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.routable.AppRoutable
import com.zalvator.style.util.common.RuntimeCache
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.common.ui.extension.handleVisualOverlaps
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), IdeaDelegate {
    companion object {
        const val PDP = "PDP"
        const val AFF_USER_ID = "AFF_USER_ID"
        const val IS_FROM_CAROUSEL = "IS_FROM_CAROUSEL"
        const val TILE_POSITION = "TILE_POSITION"
        const val ANALYTICS_EVENT = "ANALYTICS_EVENT"

        const val VIEW_TOGETHER_PRODUCTS = "viewedTogetherProducts"
        const val VIEW_SIMILAR_PRODUCTS = "similarProducts"
        const val VARIANT_CHANGE = "Variant Change"
        const val UTM_DATA = "UTM_DATA"
        const val SCREEN_NAME = PDP
        const val ADS_TRACKING_MODEL = "ADS_TRACKING_MODEL"
        const val SOURCE_CAROUSEL_SKU = "SOURCE_CAROUSEL_SKU"
        const val FILTER_TRACKING_PARAMS = "FILTER_TRACKING_PARAMS"
        const val ADDRESS_BUNDLE = "ADDRESS_BUNDLE"
        const val CHANGE_VARIANT = "CHANGE_VARIANT"
        const val CHANGE_SERVICE_VARIANT = "CHANGE_SERVICE_VARIANT"
        const val ADD_TO_CART = "ADD_TO_CART"
        const val BUY_NOW = "BUY_NOW"
        const val TAG_IDFIER = "TAG_IDFIER"

        /**
         * Use this when only a product id is known, for example from a deep link. UTM data is
         * passed only on this path.
         */
        fun start(
            context: Context,
            productId: String?,
            tilePosition: Int?,
            isFromCarousel: Boolean,
            utmData: DeepLinkProductUTMModel?,
            affiliateUserId: String?,
            adsAnalyticModel: ProductAdsAnalyticModel? = null,
            tagIdfier: String? = null,
            analyticEvent: AnalyticsEventModel? = null,
        ) {
            Intent(context, ProductDetailActivity::class.java).let {
                it.putExtra("KEY_PRODUCT_ID", productId)
                it.putExtra(TILE_POSITION, tilePosition)
                it.putExtra(IS_FROM_CAROUSEL, isFromCarousel)
                it.putExtra(UTM_DATA, utmData)
                it.putExtra(AFF_USER_ID, affiliateUserId)
                it.putExtra(ADS_TRACKING_MODEL, adsAnalyticModel)
                it.putExtra(TAG_IDFIER, tagIdfier)
                it.putExtra(ANALYTICS_EVENT, analyticEvent)
                context.startActivity(it)
            }
        }

        /**
         * Use this when a full product model is already available. Only this path carries the
         * source carousel SKU and the filter tracking parameters.
         */
        fun start(
            context: Context,
            product: ProductModel?,
            tilePosition: Int?,
            isFromCarousel: Boolean,
            affiliateUserId: String?,
            adsAnalyticModel: ProductAdsAnalyticModel? = null,
            sourceCarouselSKU: String? = null,
            filterTrackingParams: List<FilterModel>? = null,
            tagIdfier: String? = null,
            analyticEvent: AnalyticsEventModel? = null,
        ) {
            Intent(context, ProductDetailActivity::class.java).let {
                it.putExtra("KEY_PRODUCT", product)
                it.putExtra(TILE_POSITION, tilePosition)
                it.putExtra(IS_FROM_CAROUSEL, isFromCarousel)
                it.putExtra(AFF_USER_ID, affiliateUserId)
                it.putExtra(ADS_TRACKING_MODEL, adsAnalyticModel)
                it.putExtra(SOURCE_CAROUSEL_SKU, sourceCarouselSKU)
                // The filter list is copied into an ArrayList because the intent extra needs a
                // parcelable array list. A null list stays null.
                it.putParcelableArrayListExtra(
                    FILTER_TRACKING_PARAMS,
                    filterTrackingParams?.toArrayList()
                )
                it.putExtra(TAG_IDFIER, tagIdfier)
                it.putExtra(ANALYTICS_EVENT, analyticEvent)
                context.startActivity(it)
            }
        }

        const val MILLIS_IN_FUTURE = 2000L
        const val COUNT_DOWN_INTERVAL = 1000L
        const val WIDTH = 256
        const val MARGIN = 4
        const val ARROW_SIZE = 6

        const val COMPARISON_BADGE_DELAY = 1000L
    }

    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private val ideaDelegate = IdeaDelegateImpl()

    internal val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val shippingAddressViewModel: ShippingAddressViewModel by viewModel()
    private val wishlistViewModel: WishlistViewModel by viewModel()
    private val couponViewModel: CouponViewModel by viewModel()
    private val mainPageViewModel: MainPageViewModel by viewModel()
    private val guestAddressViewModel: GuestAddressViewModel by viewModel()
    private val ideaViewModel: IdeaViewModel by viewModel()
    internal val profileViewModel: ProfileViewModel by viewModel()
    val actionItem: ActionProductView get() = binding.layoutActionItem
    private val productState = MutableStateFlow<ProductModel?>(null)

    override fun getViewModels() = listOf(
        productDetailViewModel,
        shippingAddressViewModel,
        wishlistViewModel,
        couponViewModel,
        mainPageViewModel,
        guestAddressViewModel
    )

    internal fun updateProduct(product: ProductModel) {
        val urlImages = product.gallery?.map { it.url }
        // This flow is the single source for the comparison badge. It is filled first from the
        // intent and then from every productModel emission.
        productState.value = product
    }

    override fun initObserver() {
        super.initObserver()
        with(binding) {
            layoutActionItem.isVisible = false
            layoutLoadingSkeleton.isVisible = true
            // The skeleton stays visible and the action bar stays hidden until the first
            // productModel emission calls showContent.
            skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                .color(R.color.skeleton_shimmer)
                .load(R.layout.view_product_detail_skeleton)
                .show()
        }

        productDetailViewModel.productModel.observe(this) { product ->
            showContent()
            updateProduct(product)
        }

        productDetailViewModel.isScrolledFixOnTop.observe(this) { isFixedOnTop ->
            val backgroundColor = if (isFixedOnTop) {
                androidx.core.content.ContextCompat.getColor(this, R.color.background_secondary)
            } else {
                android.graphics.Color.TRANSPARENT
            }

            binding.layoutBackgroundProduct.setBackgroundColor(backgroundColor)
            // The alpha is 1.0 while the header is fixed on top and 0.6 otherwise.
            binding.layoutBackgroundProduct.alpha =
                if (isFixedOnTop) (100 / 100f) else (60 / 100f)
        }

        productDetailViewModel.positionAnchor.observe(this) { position ->
            binding.rvAnchor.smoothScrollToPosition(position)
        }

        // This collector is not tied to repeatOnLifecycle. It keeps running until lifecycleScope
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            productDetailViewModel.flashSaleCarouselUiState.collect {
                flashSaleAdapter.submitList(it.latestListOfUpcomingFlashSale)
                binding.viewFlashSaleComingUp.isVisible = it.showSpinner
            }
        }

        lifecycleScope.launch {
            // The badge is collected while the activity is at least CREATED, and each collection
            // is restarted when the lifecycle comes back to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                comparisonSharedState.collectLatest {
                    // Selection is checked against the product currently in productState. If no
                    // product is loaded, a null entry in the list also counts as a match, because
                    // null equals null.
                    val isSelected = it.any { item -> item?.objectId == productState.value?.objectId }
                    binding.layoutComparisonBadge.isSelected = isSelected
                    binding.textViewCountComparisonItem.text =
                        it.size.toString()

                    when {
                        isSelected -> {
                            // Only list sizes 1 to 4 set a text here. Any other size leaves the
                            // previous text in place.
                            when (it.size) {
                                1 -> binding.textViewComparison.text = "Add one more to compare"
                                2 -> binding.textViewComparison.text = "1 item selected to compare"
                                3 -> binding.textViewComparison.text = "2 item selected to compare"
                                4 -> binding.textViewComparison.text =
                                    "You’ve selected the maximum number of items"
                            }
                        }
                        // If this product is not selected but at least two others are, the user is
                        // offered the comparison directly.
                        it.size > 1 -> binding.textViewComparison.text = "Compare now"
                        else -> binding.textViewComparison.text = "Compare with other items"
                    }

                    // The click listener is bound again on every emission and replaces the one set
                    // in initView. Both versions apply the same purchasable check.
                    binding.layoutComparisonBadge.setOnClickListener {
                        if (productState.value?.isPurchasable == true) {
                            launchComparisonInfoBottomSheet()
                        } else {
                            viewModel.showDialog("", getString(R.string.unselected_product_compare))
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The badge reacts only to a product value that has stayed unchanged for
                // COMPARISON_BADGE_DELAY (1000 ms). This way the intent copy and a quick reload
                // from the view model do not make it flicker, and collectLatest drops any older
                // pending value. A null product hides the badge without asking the view model for
                // new text.
                productState.debounce(COMPARISON_BADGE_DELAY).collectLatest { product ->

                    if (product == null) {
                        binding.layoutComparisonBadge.isVisible = false
                        return@collectLatest
                    }

                    productDetailViewModel.changeCompareButtonText()

                    // A product can be compared only when it is acknowledged as healthy, is
                    // purchasable, and has both a main category and a subcategory. If any of these
                    // fails, the badge stays hidden.
                    val isEligibleToCompare =
                        product.isAcknowledgeAsHealthy && product.isPurchasable &&
                            product.mainCategory != null && product.subCategory != null

                    binding.layoutComparisonBadge.isVisible = isEligibleToCompare
                }
            }
        }

        productDetailViewModel.invalidateAnchorEvent.observe(this, ::invalidateAnchor)

        productDetailViewModel.appBarExpanded.observe(this, binding.appBarDetail::setExpanded)

        profileViewModel.showAffiliateShareLinkGuideline.observe(this) { shouldShow ->
            if (shouldShow && binding.rvImage.isVisible) {
                binding.rvImage.scrollToPosition(0)

                // The 100 ms delay gives scrollToPosition(0) time to bind the first gallery item.
                // If item 0 is still not bound, findViewHolderForAdapterPosition returns null and
                // the guide is not shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rvImage.findViewHolderForAdapterPosition(0)?.let {
                        val dismissGuideline = {
                            profileViewModel.input.dismissAffiliateShareLinkGuideline()
                        }
                        viewGuideAffiliateShareLink.setup(
                            baseActivity = this,
                            rootView = binding.root,
                            shareActionView = it.itemView.findViewById(R.id.img_share),
                            triangleWidth = 25,
                            triangleHeight = 16,
                            marginToTriangle = 100,
                            onDismiss = { dismissGuideline.invoke() },
                        )

                        // Returning true consumes every touch on layoutMain, so any tap only
                        // dismisses the guide and does not reach the views below.
                        binding.layoutMain.setOnTouchListener { _, _ ->
                            dismissGuideline.invoke()
                            true
                        }
                    }
                }, 100)
            }
        }

        lifecycleScope.launch {
            // Each error event is shown only once. An empty title or right button text is replaced
            // by the default error strings.
            productDetailViewModel.errorUiState.collect { event ->
                event.getContentIfNotHandled()?.let { errorEvent ->
                    viewModel.showDialog(
                        title = errorEvent.title.let {
                            if (it.isEmpty()) getString(R.string.popup_error_title)
                            else it
                        },
                        description = errorEvent.description,
                        textRight = errorEvent.textRight.let {
                            if (it.isEmpty()) getString(R.string.popup_error_right_button_text)
                            else it
                        },
                        onRight = errorEvent.onRight,
                    )
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setupToolbar(
            title = getString(R.string.empty),
            buttonShareLeft = true,
        )

        binding.apply {

            includeToolbar.layoutToolbarShare.setOnClickListener {
                val productGallery = productDetailViewModel.productModel.value?.gallery
                if (!productGallery.isNullOrEmpty()) {
                    // The product gallery is attached to the share only when it has images. The
                    // web link is always built from the current objectId.
                    shareContent(
                        R.string.share_desc_template,
                        images = ArrayList(productGallery),
                        webUrl = "https://www.shop.example/product/${productDetailViewModel.productModel.value?.objectId}"
                    )
                } else {
                    shareContent(
                        R.string.share_desc_template,
                        webUrl = "https://www.shop.example/product/${productDetailViewModel.productModel.value?.objectId}"
                    )
                }
            }

            val startColor = getColorResource(R.color.bg_button_dark_transparent)
            val endColor = android.graphics.Color.WHITE

            appBarDetail.changeIconColorWhenCollapse(
                layoutCollapsing,
                startColor to endColor,
                startColor to endColor,
                arrayOf(
                    includeToolbar.imgToolbarShare,
                    includeToolbar.imgToolbarCart,
                    includeToolbar.ivToolbarBack
                )
            )

            setupToolbar(
                layoutHeader,
                title = getString(R.string.empty),
                buttonShareLeft = true,
                buttonSearch = true,
                marginLeftToolbarSearch = 12.px,
                onSearch = {
                    routable.startSearchActivity(
                        context = this@ProductDetailActivity,
                        searchTerm = it,
                        isOpenFromProductListing = false
                    )
                }
            )
            // The scrolled toolbar shares the same way as the main toolbar above.
            includeToolbarScroll.layoutToolbarShare.setOnClickListener {
                val productGallery = productDetailViewModel.productModel.value?.gallery
                if (!productGallery.isNullOrEmpty()) {
                    shareContent(
                        R.string.share_desc_template,
                        images = ArrayList(productGallery),
                        webUrl = "https://www.shop.example/product/${productDetailViewModel.productModel.value?.objectId}"
                    )
                } else {
                    shareContent(
                        R.string.share_desc_template,
                        webUrl = "https://www.shop.example/product/${productDetailViewModel.productModel.value?.objectId}"
                    )
                }
            }
            rvAnchor.adapter = anchorAdapter
            rvAnchor.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(R.dimen.space_1).toInt(),
                    false,
                ),
            )

            rvImage.apply {
                enforceSingleScrollDirection()
                // Removing the item animator stops change animations when gallery items are
                // rebound.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@ProductDetailActivity)
                adapter = galleryAdapter
            }

            root.observeViewTree {
                rvImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The gallery height follows the root width minus 60 px. For example, a 1080
                    // px wide root gives a 1020 px tall gallery.
                    height = it.measuredWidth - 60
                }
                rvImage.requestLayout()
            }

            lifecycleScope.launch {
                // The guideline is fetched 1000 ms after the view is set up. Because it is
                // launched in lifecycleScope, the fetch is skipped if the activity is destroyed
                // before then.
                delay(1000)
                profileViewModel.input.fetchAffiliateShareLinkGuideline()
            }

            layoutComparisonBadge.setOnClickListener {
                if (productState.value?.isPurchasable == true) {
                    launchComparisonInfoBottomSheet()
                } else {
                    viewModel.showDialog("", getString(R.string.unselected_product_compare))
                }
            }
        }
    }

    override fun getViewBinding() = ActivityProductDetailBinding.inflate(layoutInflater)

    private val flashSaleAdapter by lazy {
        ProductFlashSaleAdapter(
            onAddToCartClick = { flashSaleProduct ->
                productDetailViewModel.addFlashSaleProductToCart(flashSaleProduct)
            }
        )
    }

    internal fun bindComposeFlashSale(model: CountDownTimeUiModel) {
        binding.composeFlashSale.setContent {
            FlashSaleCountDown(model)
        }
    }

    private val comparisonBottomSheet: ComparisonBottomSheetFragment by lazy {
        ComparisonBottomSheetFragment()
    }

    internal fun launchComparisonInfoBottomSheet() {
        // The bottom sheet is a single lazily created instance. Checking isVisible stops it from
        // being shown twice on repeated taps.
        if (!comparisonBottomSheet.isVisible) {
            comparisonBottomSheet.show(supportFragmentManager, ComparisonBottomSheetFragment::class.java.name)
        }
    }

    internal fun showContent() = with(binding) {
        layoutActionItem.isVisible = true
        layoutLoadingSkeleton.isVisible = false
        skeletonScreen?.hide()
    }

    private val galleryAdapter: ProductGalleryAdapter by lazy {
        ProductGalleryAdapter { currentGallery, gallery, updateProduct ->
            if (gallery.isNullOrEmpty()) {
                return@ProductGalleryAdapter
            }

            val args = ProductGalleryArgs(

                currentGallery = currentGallery ?: 0,
                gallery = ArrayList(gallery),
                updateProduct = updateProduct
            )
            routable.startProductGalleryActivity(this, args)
        }
    }
    internal val anchorAdapter: AnchorAdapter by lazy {
        AnchorAdapter(this, productDetailViewModel::scrollToAnchor)
    }

    private fun invalidateAnchor(anchor: Map<AnchorType, Int>) {
        // An anchor type missing from the map falls back to position 0, so tapping it scrolls to
        // the top.
        val overall =
            anchor.getOrDefault(key = AnchorType.OVERALL, defaultValue = 0)
        val specification =
            anchor.getOrDefault(key = AnchorType.PRODUCT_OPTIONS, defaultValue = 0)
        val details =
            anchor.getOrDefault(key = AnchorType.DETAILS, defaultValue = 0)
        val review =
            anchor.getOrDefault(key = AnchorType.REVIEWS, defaultValue = 0)
        // The anchor tabs are always added in this order: overall, options, details, reviews.
        anchorAdapter.addAllItem(
            listOf(
                overall to resources.getString(R.string.product_section_overall),
                specification to resources.getString(R.string.product_section_option),
                details to resources.getString(R.string.product_section_detail),
                review to resources.getString(R.string.product_section_review),
            ),
        )

        // The same height rule is applied again after the anchors change, because the layout may
        // have been measured again.
        binding.root.observeViewTree {
            binding.rvImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = it.measuredWidth - 60
            }
            binding.rvImage.requestLayout()
        }
    }

    private val viewGuideAffiliateShareLink: ViewGuideAffiliateShareLinkBinding by lazy {
        ViewGuideAffiliateShareLinkBinding.inflate(layoutInflater)
    }

    internal val routerLazy = lazy {
        routable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inset handling for correct visual
        with(binding) {
            includeToolbarScroll.root.handleVisualOverlaps()
            rvAnchor.handleVisualOverlaps()
            // The action bar gets inset handling plus a fixed value of 80. It is given an opaque
            // white background so content does not show through behind it.
            layoutActionItem.handleVisualOverlaps(false, 80)
            layoutActionItem.setBackgroundColor(getColor(R.color.white))
            appBarDetail.handleVisualOverlaps(false)
        }

        var productModel: ProductModel? = null
        intent.extras?.let {
            productModel = it.getParcelableCompat("KEY_PRODUCT", ProductModel::class.java)
        }

        // Publishing the product passed in the intent lets the badge logic start before the view
        // model has loaded anything.
        productModel?.let(::updateProduct)

        val productId: String? = intent.getStringExtra("KEY_PRODUCT_ID")
        // An explicit product id wins over the objectId of the passed model. If neither is given,
        // toDefaultValue supplies the fallback.
        productDetailViewModel.productId = productId ?: productModel?.objectId.toDefaultValue()

        intent.getIntExtra(TILE_POSITION, -1)
        intent.getStringExtra(TAG_IDFIER)
        intent.extras?.getParcelableCompat(ANALYTICS_EVENT, AnalyticsEventModel::class.java)

        AnalyticsEventHelper.sourceCarouselSKU = intent.getStringExtra(SOURCE_CAROUSEL_SKU)
        // Opening from the "justForYou" entry point turns off the just-for-you fetch. Any other
        // entry point turns it on.
        RuntimeCache.needFetchingJustForYou =
            AnalyticsEventHelper.sourceCarouselEntryPoint != "justForYou"
        // The fragment receives all the launch extras again, read from the intent. It is placed
        // with replace and no tag, so recreating the activity replaces the fragment that the
        // system restored.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layout_fragment_container,
                ProductDetailFragment.newInstance(
                    productDetailViewModel.productId,
                    productModel = intent.extras?.getParcelableCompat("KEY_PRODUCT", ProductModel::class.java),
                    tilePosition = intent.getIntExtra(TILE_POSITION, -1),
                    isFromCarousel = intent.getBooleanExtra(IS_FROM_CAROUSEL, false),
                    deeplinkProductUTM = intent.extras?.getParcelableCompat(
                        UTM_DATA,
                        DeepLinkProductUTMModel::class.java
                    ),
                    affiliateUserId = intent.getStringExtra(AFF_USER_ID),
                    adsTrackingModel = intent.extras?.getParcelableCompat(
                        ADS_TRACKING_MODEL,
                        ProductAdsAnalyticModel::class.java
                    ),
                    listFilter = intent.getParcelableArrayListExtra(
                        FILTER_TRACKING_PARAMS
                    ),
                    analyticsEventModel = intent.extras?.getParcelableCompat(
                        ANALYTICS_EVENT,
                        AnalyticsEventModel::class.java
                    ),
                    idfier = intent.getStringExtra(TAG_IDFIER)
                ),
                null
            )
            .commit()

        initIdea(
            activity = this,
            fragmentManager = supportFragmentManager,
            lifecycleOwner = this,
            router = routable,
            ideaViewModel = ideaViewModel
        )
        initIdeaLauncher(this)
    }

    /**
     * The idea board methods all forward to IdeaDelegateImpl, which holds their state.
     */
    override fun initIdea(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        router: AppRoutable,
        ideaViewModel: IdeaViewModel
    ) {
        ideaDelegate.initIdea(activity, fragmentManager, lifecycleOwner, router, ideaViewModel)
    }

    override fun initIdeaLauncher(activity: FragmentActivity?, fragment: Fragment?) {
        ideaDelegate.initIdeaLauncher(activity, fragment)
    }

    override fun saveToIdeaBoard(
        post: IdeaPostModel,
        onSaved: (Boolean) -> Unit
    ) {
        ideaDelegate.saveToIdeaBoard(post, onSaved)
    }

    override fun unSaveFromIdeaBoard(
        post: IdeaPostModel,
        onSaved: (Boolean) -> Unit
    ) {
        ideaDelegate.unSaveFromIdeaBoard(post, onSaved)
    }
}
