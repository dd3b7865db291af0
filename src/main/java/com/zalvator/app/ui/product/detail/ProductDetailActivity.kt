/*
 * Shows a product detail screen from a launch intent that carries either a product id or a full
 * product, plus tracking extras. onCreate reads those extras, shows any launch product at once,
 * fixes the view model's product id and places ProductDetailFragment with the same extras. A
 * loading skeleton stays until the view model's product LiveData emits; after that, showContent
 * reveals the action bar and updateProduct feeds the gallery through a state flow. View model
 * LiveData and flows drive the header, anchor tabs, flash sale belt, errors and two lazily created
 * comparison bottom sheets. Idea board calls go to an IdeaDelegateImpl that is set up at the end
 * of onCreate.
 */
package com.zalvator.app.ui.product.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.PopupWindow
import app.productdetail.ComparisonKnowledgeLauncher
import app.productdetail.FlashSaleBeltContent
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
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.app.ui.product.detail.viewmodel.SourceButton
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

/**
 * Each of the four IdeaDelegate overrides at the bottom only forwards to ideaDelegate, so idea
 * board behaviour changes belong in IdeaDelegateImpl rather than here.
 */
class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), IdeaDelegate {
    /**
     * These keys are shared by the start helpers and the reads in onCreate and the comparison
     * callbacks. The product keys "KEY_PRODUCT_ID" and "KEY_PRODUCT" are literals repeated in
     * several places, so each copy must change together.
     */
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
         * Launch by id. The id goes under "KEY_PRODUCT_ID", which onCreate prefers over a
         * product's objectId. A null tilePosition is stored as a null extra, which getIntExtra in
         * onCreate reads back as -1.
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
         * Launch with a full parcelled product, which onCreate shows before the view model loads
         * anything. Without a "KEY_PRODUCT_ID" extra, onCreate uses the product's objectId as the
         * id.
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
                // putParcelableArrayListExtra needs an ArrayList, hence the conversion; a null
                // list stays null and the fragment receives null.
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

    /**
     * Bound in initObserver and hidden in showContent; the null check there covers a showContent
     * call that comes before binding.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private val ideaDelegate = IdeaDelegateImpl()

    /**
     * Kotlin gives internal getters a module-mangled JVM name; JvmName keeps the plain getter name
     * for callers outside Kotlin's view of the module.
     */
    @get:JvmName("getProductDetailViewModel") internal val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val shippingAddressViewModel: ShippingAddressViewModel by viewModel()
    private val wishlistViewModel: WishlistViewModel by viewModel()
    private val couponViewModel: CouponViewModel by viewModel()
    private val mainPageViewModel: MainPageViewModel by viewModel()
    private val guestAddressViewModel: GuestAddressViewModel by viewModel()
    private val ideaViewModel: IdeaViewModel by viewModel()
    internal val profileViewModel: ProfileViewModel by viewModel()
    val actionItem: ActionProductView get() = binding.layoutActionItem
    /**
     * Written only together with galleryItem, in updateProduct.
     */
    private val productState = MutableStateFlow<ProductModel?>(null)
    /**
     * Starts as an empty ProductModel so the gallery adapter has a non-null value before the real
     * product arrives; the adapter receives this flow through setItem.
     */
    internal val galleryItem = MutableStateFlow(ProductModel())

    /**
     * The view models this activity reports to BaseActivity through its override.
     */
    override fun getViewModels() = listOf(
        productDetailViewModel,
        shippingAddressViewModel,
        wishlistViewModel,
        couponViewModel,
        mainPageViewModel,
        guestAddressViewModel
    )

    /**
     * Called from onCreate with the launch product and again for each product the view model
     * emits. A StateFlow skips a value equal to its current one, so pushing an equal product does
     * not re-notify the gallery.
     */
    internal fun updateProduct(product: ProductModel) {
        val urlImages = product.gallery?.map { it.url }
        productState.value = product
        galleryItem.value = product
    }

    override fun initObserver() {
        super.initObserver()
        with(binding) {
            // Loading state: the action bar is hidden and the skeleton shown until showContent
            // reverses both on the first product emission.
            layoutActionItem.isVisible = false
            layoutLoadingSkeleton.isVisible = true
            skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                .color(R.color.skeleton_shimmer)
                .load(R.layout.view_product_detail_skeleton)
                .show()
        }

        // Every emission runs showContent before updateProduct, so later emissions only repeat
        // hiding an already hidden skeleton.
        productDetailViewModel.productModel.observe(this) { product ->
            showContent()
            updateProduct(product)
        }

        productDetailViewModel.isScrolledFixOnTop.observe(this) { isOverlap ->
            // The header and the anchor tabs show only while the list is scrolled under the header.
            binding.layoutHeader.isVisible = isOverlap
            binding.rvAnchor.isVisible = isOverlap
        }

        productDetailViewModel.positionAnchor.observe(this) { position ->
            binding.rvAnchor.smoothScrollToPosition(position)
        }

        // lifecycleScope is cancelled on destroy, so this collection keeps running while the
        // activity is stopped and ends only with the activity.
        lifecycleScope.launch {
            productDetailViewModel.flashSaleCarouselUiState.collect(FlashSaleStateCollector<Any?>(this@ProductDetailActivity, this))
        }

        // The badge reacts only to a comparison state that stayed unchanged for one second.
        lifecycleScope.launch(block = BadgeDebounceLambda(this@ProductDetailActivity))

        lifecycleScope.launch(block = ComparisonStateLambda(this@ProductDetailActivity))

        // Each event rebuilds all four anchor tabs from the map of section positions.
        productDetailViewModel.invalidateAnchorEvent.observe(this, ::invalidateAnchor)

        productDetailViewModel.appBarExpanded.observe(this, binding.appBarDetail::setExpanded)

        profileViewModel.showAffiliateShareLinkGuideline.observe(this) { shouldShow ->
            if (shouldShow) {
                // The guide points at the toolbar share button; accepting it marks the guide as
                // seen so it is not offered again.
                val popup = PopupWindow(
                    viewGuideAffiliateShareLink.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Accepting records the guide as seen through the view model before the popup
                // closes.
                viewGuideAffiliateShareLink.btnAccept.setOnClickListener {
                    profileViewModel.input.setAffiliateShareLinkGuideSeen()
                    popup.dismiss()
                }
                // Posting waits until the share button has been laid out, so showAsDropDown
                // positions the popup from real bounds.
                binding.includeToolbar.layoutToolbarShare.post {
                    popup.showAsDropDown(binding.includeToolbar.layoutToolbarShare)
                }
            }
        }

        lifecycleScope.launch {
            // Runs for the activity's whole life, like the flash sale collection above.
            productDetailViewModel.errorUiState.collect(ErrorStateCollector<Any?>(this@ProductDetailActivity))
        }
    }

    override fun initView() {
        super.initView()
        // This first call sets up the default toolbar; the second call below sets up the header
        // toolbar, which also gets a search box.
        setupToolbar(
            title = getString(R.string.empty),
            shareButton = true,
        )

        binding.apply {

            // The link is generated by the view model; the fragment shows the share sheet.
            includeToolbar.layoutToolbarShare.setOnClickListener {
                productDetailViewModel.input.getProductShareLink(SourceButton.SHARE)
            }

            // The same dark-transparent-to-white pair is passed for both targets, together with
            // the share, cart and back icons of the default toolbar.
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

            // This header toolbar is in layoutHeader, which initObserver shows only while the list
            // is scrolled under the header. Its search box opens the search detail screen.
            setupToolbar(
                layoutHeader,
                title = getString(R.string.empty),
                shareButton = true,
                searchBox = true,
                searchBoxMargin = 12.px,
                toSearchListener = {
                    routable.toSearchDetail(this@ProductDetailActivity)
                }
            )
            // The scrolled toolbar's share button makes the same share-link request as the default
            // toolbar's.
            includeToolbarScroll.layoutToolbarShare.setOnClickListener {
                productDetailViewModel.input.getProductShareLink(SourceButton.SHARE)
            }
            // This first access creates the lazy anchorAdapter. The decoration spacing is the
            // space_1 dimension cut to whole pixels.
            rvAnchor.adapter = anchorAdapter
            rvAnchor.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(R.dimen.space_1).toInt(),
                    false,
                ),
            )

            rvImage.apply {
                enforceSingleScrollDirection()
                // No item animator, so rebinding gallery items after a product update shows no
                // change animation.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@ProductDetailActivity)
                adapter = galleryAdapter
            }

            // Sets the gallery height to the root width minus 60 raw pixels, with no density
            // conversion; a root 1080 px wide gives a gallery 1020 px tall. invalidateAnchor
            // applies the same rule again.
            root.observeViewTree {
                rvImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = root.measuredWidth - 60
                }
                rvImage.requestLayout()
            }

            lifecycleScope.launch {
                // The guideline fetch starts one second after initView; its result comes back
                // through the showAffiliateShareLinkGuideline observer. If the activity is
                // destroyed first, lifecycleScope cancels the wait and nothing is fetched.
                delay(1000)
                profileViewModel.input.fetchAffiliateShareLinkGuideline()
            }

            // Comparison info is fetched only once both the badge and the product are loaded; the
            // sheet opens when the info arrives.
            layoutComparisonBadge.setOnClickListener {
                // A tap does nothing while either the badge or the product is still null.
                val badge = productDetailViewModel.productComparisonBadge
                val product = productDetailViewModel.productModel.value
                if (badge != null && product != null) {
                    productDetailViewModel.input.fetchProductComparisonInfo(product, badge, ComparisonUiState.BadgeSuccess)
                }
            }
        }
    }

    override fun getViewBinding() = ActivityProductDetailBinding.inflate(layoutInflater)

    /**
     * Each call replaces the whole compose content of the belt with the content built from the new
     * countdown model.
     */
    internal fun bindComposeFlashSale(model: CountDownTimeUiModel) {
        binding.composeFlashSale.setContent {
            FlashSaleBeltContent(model)()
        }
    }

    /**
     * Created once on first use and then reused. Its callbacks are the following: selecting a
     * product opens the variation sheet; a product click opens another detail screen carrying this
     * intent's UTM and affiliate extras; add to cart passes the quantity as Long and the tile
     * position, or -1 when it is missing; retry repeats the badge tap logic.
     */
    private val comparisonBottomSheet: ComparisonBottomSheetFragment by lazy {
        ComparisonBottomSheetFragment.newInstance(
            productDetailViewModel.productComparisonUiState,
            onSelectProduct = {
                if (!comparisonVariationSelectBottomSheet.isAdded) {
                    // The isAdded check prevents a second show while the variation sheet is
                    // already open, as in launchComparisonInfoBottomSheet.
                    comparisonVariationSelectBottomSheet.showNow(supportFragmentManager, ComparisonVariationSelectBottomSheetFragment::class.java.name)
                }
            },
            onProductClicked = { productId ->
                routable.toProductDetail(
                    this,
                    productId,
                    utmData = intent.extras?.getParcelableCompat(UTM_DATA, DeepLinkProductUTMModel::class.java),
                    affiliateUserId = intent.getStringExtra(AFF_USER_ID)
                )
            },
            onAddToCart = { productId, quantity ->
                productDetailViewModel.input.addProductComparisonToCart(productId, quantity.toLong(), intent.getIntExtra(TILE_POSITION, -1))
            },
            onRetry = {
                val badge = productDetailViewModel.productComparisonBadge
                val product = productDetailViewModel.productModel.value
                if (badge != null && product != null) {
                    productDetailViewModel.input.fetchProductComparisonInfo(product, badge, ComparisonUiState.BadgeSuccess)
                }
            },
            onViewKnowledge = ComparisonKnowledgeLauncher(this)
        )
    }

    /**
     * Shares the same comparison UI state flow as the main comparison sheet, so a variation picked
     * here through changeProductComparison updates the state that sheet reads.
     */
    private val comparisonVariationSelectBottomSheet: ComparisonVariationSelectBottomSheetFragment by lazy {
        ComparisonVariationSelectBottomSheetFragment.newInstance(
            productDetailViewModel.productComparisonUiState,
            onSelectProduct = { productDetailViewModel.input.changeProductComparison(it) }
        )
    }

    internal fun launchComparisonInfoBottomSheet() {
        // The bottom sheet is a single lazily created instance. Checking isAdded and showing it
        // at once stops it from being shown twice on repeated taps.
        if (!comparisonBottomSheet.isAdded) {
            comparisonBottomSheet.showNow(supportFragmentManager, ComparisonBottomSheetFragment::class.java.name)
        }
    }

    /**
     * Undoes the loading state that initObserver sets up.
     */
    internal fun showContent() = with(binding) {
        layoutActionItem.isVisible = true
        layoutLoadingSkeleton.isVisible = false
        skeletonScreen?.hide()
    }

    /**
     * The adapter is bound to the galleryItem flow. YouTube items and images open their own
     * viewers, and an image click passes the asset list and the tapped index.
     */
    private val galleryAdapter: ProductGalleryAdapter by lazy {
        ProductGalleryAdapter(
            onYoutubeClick = { routable.toYoutubeViewer(this, it) },
            onImageClick = { assets, index -> routable.toPreviewImageCarousel(this, assets, index) }
        ).apply { setItem(galleryItem) }
    }
    /**
     * A tab is recognised as the review tab only by its label equal to the product_section_review
     * string. That string is the label invalidateAnchor gives the review tab, so the two must stay
     * in step.
     */
    internal val anchorAdapter: AnchorAdapter by lazy {
        AnchorAdapter { position, name ->
            // The review-section event fires only for the review tab; every tab scrolls.
            if (name == resources.getString(R.string.product_section_review)) {
                productDetailViewModel.input.eventReviewSectionNavigationClicked()
            }
            productDetailViewModel.input.scrollToPosition(position)
        }
    }

    /**
     * The four tabs always appear in this fixed order, and any missing section position becomes 0.
     * For example, a map of {OVERALL=0, REVIEWS=12} gives tab positions 0, 0, 0 and 12.
     */
    private fun invalidateAnchor(anchor: Map<AnchorType, Int>) {
        val overall =
            anchor.getOrDefault(key = AnchorType.OVERALL, defaultValue = 0)
        val specification =
            anchor.getOrDefault(key = AnchorType.PRODUCT_OPTIONS, defaultValue = 0)
        val details =
            anchor.getOrDefault(key = AnchorType.DETAILS, defaultValue = 0)
        val review =
            anchor.getOrDefault(key = AnchorType.REVIEWS, defaultValue = 0)
        anchorAdapter.addAllItem(
            listOf(
                overall to resources.getString(R.string.product_section_overall),
                specification to resources.getString(R.string.product_section_option),
                details to resources.getString(R.string.product_section_detail),
                review to resources.getString(R.string.product_section_review),
            ),
        )

        // Re-applies the gallery height rule from initView after the tabs change.
        binding.root.observeViewTree {
            binding.rvImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = binding.root.measuredWidth - 60
            }
            binding.rvImage.requestLayout()
        }
    }

    /**
     * One view inflated once, and reused for every guideline popup.
     */
    private val viewGuideAffiliateShareLink: ViewGuideAffiliateShareLinkBinding by lazy {
        ViewGuideAffiliateShareLinkBinding.inflate(layoutInflater)
    }

    /**
     * A Lazy that reads routable only when its value is first requested.
     */
    internal val routerLazy = lazy {
        routable
    }

    /**
     * Steps run in this order: insets are applied, the launch product is shown, the product id is
     * fixed, analytics globals are set, the fragment is placed on a fresh start, and the idea
     * delegate is initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inset handling for correct visual
        with(binding) {
            includeToolbarScroll.root.handleVisualOverlaps()
            rvAnchor.handleVisualOverlaps()
            layoutActionItem.handleVisualOverlaps(false, 80)
            layoutActionItem.setBackgroundColor(getColor(R.color.white))
            appBarDetail.handleVisualOverlaps(false)
        }

        var productModel: ProductModel? = null
        intent.extras?.let {
            productModel = it.getParcelableCompat("KEY_PRODUCT", ProductModel::class.java)
        }

        // Shows the launch product at once, before the view model emits anything.
        productModel?.let(::updateProduct)

        val productId: String? = intent.getStringExtra("KEY_PRODUCT_ID")
        // The id extra wins; otherwise the launch product's objectId passed through toDefaultValue
        // is used, which also covers a launch with no product.
        productDetailViewModel.productId = productId ?: productModel?.objectId.toDefaultValue()

        intent.getIntExtra(TILE_POSITION, -1)
        intent.getStringExtra(TAG_IDFIER)
        intent.extras?.getParcelableCompat(ANALYTICS_EVENT, AnalyticsEventModel::class.java)

        // These are process-wide globals. The SKU is null for id launches. needFetchingJustForYou
        // is false only when sourceCarouselEntryPoint, which is set outside this activity, equals
        // "justForYou".
        AnalyticsEventHelper.sourceCarouselSKU = intent.getStringExtra(SOURCE_CAROUSEL_SKU)
        RuntimeCache.needFetchingJustForYou =
            AnalyticsEventHelper.sourceCarouselEntryPoint != "justForYou"
        // The fragment receives all the launch extras again, read from the intent. It is placed
        // with replace and no tag, only on a fresh start, so a fragment that the system restored
        // is kept.
        if (savedInstanceState == null) {
            // Defaults follow the reads above: tile position -1 and isFromCarousel false when
            // missing, and null for any absent parcelable or list.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layout_fragment_container,
                    ProductDetailFragment.newInstance(
                        productDetailViewModel.productId,
                        product = intent.extras?.getParcelableCompat("KEY_PRODUCT", ProductModel::class.java),
                        tilePosition = intent.getIntExtra(TILE_POSITION, -1),
                        isFromCarousel = intent.getBooleanExtra(IS_FROM_CAROUSEL, false),
                        utmData = intent.extras?.getParcelableCompat(
                            UTM_DATA,
                            DeepLinkProductUTMModel::class.java
                        ),
                        affiliateUserId = intent.getStringExtra(AFF_USER_ID),
                        adsAnalyticModel = intent.extras?.getParcelableCompat(
                            ADS_TRACKING_MODEL,
                            ProductAdsAnalyticModel::class.java
                        ),
                        filterTrackingParams = intent.getParcelableArrayListExtra<FilterModel>(
                            FILTER_TRACKING_PARAMS
                        ),
                        analyticEvent = intent.extras?.getParcelableCompat(
                            ANALYTICS_EVENT,
                            AnalyticsEventModel::class.java
                        ),
                        tagIdfier = intent.getStringExtra(TAG_IDFIER)
                    ),
                    null
                )
                .commit()
        }

        // Runs on every create, restored or fresh, after the fragment transaction has been
        // committed.
        initIdea(
            activity = this,
            fragmentManager = supportFragmentManager,
            lifecycleOwner = this,
            router = routable,
            ideaViewModel = ideaViewModel
        )
        initIdeaLauncher(this)
    }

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
