/*
 * Shows one product's detail page as a single RecyclerView whose ConcatAdapter stacks section
 * adapters in a 12-span grid. onCreate reads the fragment arguments, fills the product id,
 * analytics and tracking fields of the activity-scoped ProductDetailViewModel, and starts the
 * product, review, wishlist, view-together and similar-product loads. initObserver then feeds each
 * LiveData or flow result into its section adapter. handleProductModel is the main one: it resets
 * the quantity, fills most sections and records the anchor positions. Clicks from the adapters and
 * the bottom action view go through handleAction and submitVariantAction to cart, buy-now,
 * checkout or the variant screen, and guests are sent to sign in first. A scroll listener and two
 * countdown timers decide when section-view analytics events are sent, and the tracked flags stop
 * each one from repeating.
 */
package com.zalvator.app.ui.product.detail

import app.compose.bridge.ProductFilterActionHandler
import app.dispatch.MiscUiCallback
import app.dispatch.RouteLambda
import app.productdetail.BottomSheetStateListener
import app.ui.actions4.ActivityClickHandler
import app.ui.callbacks2.AddToCartClickListener
import app.ui.callbacks2.UiCallback
import app.profile.MultiResultCallback
import app.profile.callback.PickerResultCallback
import app.ui.callbacks6.permissionResultAction
import app.productdetail.OnReviewPhotoViewHandler
import app.productdetail.PostDetailOpener
import app.productdetail.ProductDetailAddToCartObserver
import app.productdetail.ProductTagImagesLoader
import app.productdetail.QuantityChangeHandler
import app.productdetail.UnifiedProductAddToCartObserver
import app.productdetail.VisibleProductsImpressionTracker
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedAdapter
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionBottomSheetFragment
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction
import com.zalvator.app.ui.product.detail.adapter.AreaCalculatorAdapter
import com.zalvator.app.ui.product.detail.adapter.ExpandableConditionsAdapter
import com.zalvator.app.ui.product.detail.adapter.ExpandableSpecificationAdapter
import com.zalvator.app.ui.product.detail.adapter.ExpandableWebViewAdapter
import com.zalvator.app.ui.product.detail.adapter.FinalPriceFlashSaleAdapter
import com.zalvator.app.ui.product.detail.adapter.PriceSectionAdapter
import com.zalvator.app.ui.product.detail.adapter.ProductInfoAdapter
import com.zalvator.app.ui.product.detail.adapter.ReviewSectionAdapter
import com.zalvator.app.ui.product.detail.adapter.SellerSectionAdapter
import com.zalvator.app.ui.product.detail.adapter.ServiceExpandableAdapter
import com.zalvator.app.ui.product.detail.adapter.UnifiedProductsAdapter
import com.zalvator.app.ui.product.detail.adapter.VariantAdapter
import com.zalvator.app.ui.product.detail.adapter.ViewTogetherAdapter
import com.zalvator.app.ui.product.detail.adapter.WorryFreeAdapter
import com.zalvator.app.ui.product.detail.bottomsheet.CartMaximumLimitBottomSheet
import com.zalvator.app.ui.product.detail.customviews.ActionProductView
import com.zalvator.app.ui.product.detail.viewmodel.ShareLinkUiState
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModelImpl
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.idea.content.mapToIdeaPost
import com.zalvator.model.model.product.mapToAdsViewTogetherAnalytic
import com.zalvator.model.model.product.mapToProduct
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import com.zalvator.model.model.product.detail.AnchorType
import com.zalvator.model.model.product.detail.variant.handleDuplicateVariant
import com.zalvator.model.model.product.convertToSellerProfileModel
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentProductDetailBinding
import com.zalvator.app.ui.address.guest.viewmodel.GuestAddressViewModel
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.profile.viewmodel.WishlistViewModel
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModel
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.isOnScreenPercentage
import com.zalvator.app.util.extensions.observeOnce
import com.zalvator.app.util.extensions.rowViewType
import com.zalvator.app.util.extensions.trackImpression
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.convertToProductSearch
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.VariantAction
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.routable.AppRoutable
import com.zalvator.style.util.common.CountDownTimerLiveData
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.saveClipboard
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Opts in to Flow.debounce, which is used on the area and impression flows, and to the Material3
 * sheet state used by the cart-limit sheet. The IdeaDelegate contract is met by forwarding every
 * call to ideaDelegate.
 */
@OptIn(FlowPreview::class, ExperimentalMaterial3Api::class)
class ProductDetailFragment : BaseFragment<FragmentProductDetailBinding>(), IdeaDelegate {
    /**
     * All four IdeaDelegate overrides at the end of the class forward to this one instance.
     * initView calls initIdea and initIdeaLauncher on it before any related-post save or unsave
     * can be clicked.
     */
    private val ideaDelegate = IdeaDelegateImpl()

    /**
     * The activityViewModel delegates are scoped to the host activity, so their state, such as
     * productId and quantity, is shared with that activity's other screens. The viewModel
     * delegates below belong to this fragment alone.
     */
    val productDetailViewModel: ProductDetailViewModel by activityViewModel()
    private val shippingAddressViewModel: ShippingAddressViewModel by activityViewModel()
    internal val wishlistViewModel: WishlistViewModel by activityViewModel()
    val variantBottomSheetViewModel: VariantBottomSheetViewModel by activityViewModel()
    internal val mainPageViewModel: MainPageViewModel by viewModel()
    internal val guestAddressViewModel: GuestAddressViewModel by viewModel()
    private val ideaViewModel: IdeaViewModel by viewModel()

    internal val dispatcherProvider by inject<CoroutineDispatcherProvider>()

    /**
     * The last model passed to handleProductModel. It stays null until the first load arrives, and
     * submitVariantAction and fetchServicePrice return early while it is null.
     */
    var product: ProductModel? = null
    /**
     * Written only by handleShippingAddress. refreshShippingOptions does nothing while it is null,
     * so no shipping options are requested before an address is known.
     */
    internal var shippingAddress: AddressModel? = null
    /**
     * The latest shipping result from handleShippingOptions. The shipping selector opens only when
     * this, product and shippingAddress are all non-null.
     */
    internal var shippingModel: ShippingModel? = null
    internal var isChatPending: Boolean = false
    internal var isBookmarkPending: Boolean = false
    internal var lastProductId: String? = null
    /**
     * Becomes true after the first ChangeVariant action and stays true. It is sent with every
     * product-added event and passed to the variant screen.
     */
    private var isVariantChanged = false
    /**
     * The selected installation service, where null means without installation. buyNow, addToCart
     * and the variant screen all receive it. handleServicePrice replaces it with the priced item
     * that has the same id.
     */
    internal var installationItem: InstallationItemModel? = null

    /**
     * The name and value pair sent with the last variant-change event. installService overwrites
     * it with "Installation Service" and the service title.
     */
    private var selectedVariantName: String? = null
    private var selectedVariantValue: String? = null

    internal var lastTilePosition: Int? = null

    internal var bestPrice: ProductBestPriceModel? = null

    /**
     * Each section has a Visible flag, recomputed on every scroll while its Tracked flag is false,
     * and a Tracked flag that the timer handlers set once. After that the section is no longer
     * checked.
     */
    internal var isViewTogetherTracked: Boolean = false

    internal var isViewTogetherVisible: Boolean = false

    internal var isSimilarProductVisible: Boolean = false

    internal var isSimilarProductTracked: Boolean = false

    internal var isPriceSectionVisible: Boolean = false

    internal var isServiceBookingTracked: Boolean = false

    internal var isReviewSectionVisible: Boolean = false

    internal var isReviewTracked: Boolean = false

    /**
     * True only for the fetchProduct in the first onCreate, which passes it as isInitialize. A
     * later ChangeVariant passes the then-false value as isViewEventClickTriggered.
     */
    internal var isFirstLoad: Boolean = true

    internal var isReady: Boolean = true

    // Restarted while the review, similar product and view together sections are scrolled
    private val serviceBookingTimer = CountDownTimerLiveData(2000, 1000)

    // Restarted while the price section with service booking is scrolled
    private val scrollTimer = CountDownTimerLiveData(3000, 1000)

    /**
     * The adapters are lazy fields of the fragment, so they outlive a recreated view. initView
     * clears this ConcatAdapter and adds the same instances again.
     */
    internal val concatAdapter = lazy { ConcatAdapter() }

    /**
     * Each section adapter is built by its create function on the first .value read. That function
     * wires the adapter's callbacks back to this fragment.
     */
    internal val productInfoAdapter = lazy { createProductInfoAdapter() }
    internal val variantAdapter = lazy { createVariantAdapter() }
    internal val worryFreeAdapter = lazy { createWorryFreeAdapter() }
    internal val serviceExpandableAdapter = lazy { createServiceExpandableAdapter() }
    val priceSectionAdapter = lazy { createPriceSectionAdapter() }
    val areaCalculatorAdapter = lazy { createAreaCalculatorAdapter() }
    internal val unifiedProductSpaceBelowAdapter =
        lazy { createSpaceAdapter(R.dimen.space_1_5) }
    internal val expandableSpecificationAdapter =
        lazy { createExpandableSpecificationAdapter() }
    internal val specificationSpaceAdapter =
        lazy { createSpaceAdapter(R.dimen.space__25) }
    internal val horizontalSpaceAdapter =
        lazy { createSpaceAdapter(R.dimen.space_1_5) }
    internal val expandableWebViewAdapter =
        lazy { createExpandableWebViewAdapter() }
    internal val expandableConditionsAdapter =
        lazy { createExpandableConditionsAdapter() }
    private val reviewSectionAdapter =
        lazy { createReviewSectionAdapter() }
    internal val reviewHeaderAdapter =
        lazy { createReviewHeaderAdapter() }
    internal val postRelatedAdapter = lazy { createPostRelatedAdapter() }
    internal val postRelatedSpaceAdapter =
        lazy { createSpaceAdapter(R.dimen.space_1_5) }
    internal val sellerSectionAdapter = lazy { createSellerSectionAdapter() }

    internal val similarProductTitleAdapter = lazy { createTitleAdapter() }
    internal val viewTogetherTitleAdapter = lazy { createTitleAdapter() }
    internal val horizontalWrapperAdapter = lazy { createHorizontalWrapperAdapter() }
    /**
     * The lambda reads its own lazy only when a tile is clicked, after the lazy already holds its
     * value, so the self-reference resolves. One adapter class serves both the similar-product
     * grid (this field) and the view-together carousel (the next field).
     */
    internal val viewTogetherAdapter: Lazy<ViewTogetherAdapter> = lazy { createViewTogetherAdapter { viewTogetherAdapter.value } }
    internal val viewTogetherCarouselAdapter: Lazy<ViewTogetherAdapter> = lazy { createViewTogetherAdapter { viewTogetherCarouselAdapter.value } }
    private val footerSpaceAdapter = lazy { createSpaceAdapter(R.dimen.space_1_5) }

    /**
     * Shared key-value map; no code in this class reads or writes it.
     */
    internal val extraParams = HashMap<String, String>()

    internal val finalPriceFlashSaleAdapter = lazy { createFinalPriceFlashSaleAdapter() }
    internal val unifiedProductsAdapter = lazy { createUnifiedProductsAdapter() }
    /**
     * Looked up by id in the host activity's layout, not in this fragment's binding. It is null
     * when the activity has no such view, and every use goes through ?. so the action buttons then
     * do nothing.
     */
    internal val actionProductView = lazy { createActionProductView() }

    /**
     * The next three lazies read fragment arguments. analyticsEvent is first read in onCreate,
     * when the arguments are already set.
     */
    private val adsAnalyticModel = lazy { createAdsAnalyticModel() }

    private val pageDetail = lazy { createPageDetail() }

    private val analyticsEvent by lazy { createAnalyticsEvent() }

    /**
     * Every launcher is registered while the fragment is constructed, as the Activity Result API
     * requires registration before the fragment is created.
     */
    internal val cartResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiResultCallback(this, 2)::onActivityResult
    )

    private val chatAuthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        // A guest who signed in goes on to the chat window for this product's seller.
        if (result.resultCode == Activity.RESULT_OK) {
            openChatWindow()
        }
    }

    private val wishlistAuthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The wishlist status is requested for the same product id before the reload runs.
            wishlistViewModel.input.getWishlistStatus(productDetailViewModel.productId)
            reloadData()
        }
    }

    internal val addressResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val address = result.data?.getParcelableExtra<AddressModel>("ADDRESS_BUNDLE")
            if (address != null) {
                // The field is set before the price section update and the shipping refresh, so
                // both see the new address (handleShippingAddress keeps that order).
                handleShippingAddress(address)
            }
        }
    }

    /**
     * Checkout and the variant screen share reloadOnOk, so either one returning OK fetches the
     * product and address again.
     */
    internal val checkoutResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { reloadOnOk(it) }

    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        permissionResultAction(this, 2)::onActivityResult
    )

    /**
     * Launched by the share flow. An OK result shows a link-copied snackbar; no other result code
     * shows anything.
     */
    internal val shareResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.snackbarPositive(getString(R.string.common_link_copied))
            }
        }

    private val ideaResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PickerResultCallback(this, 2)
        )

    private val variantResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { reloadOnOk(it) }

    internal val viewResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PickerResultCallback(this, 1)
    )

    /**
     * Runs the five section checks, in this order, on every scroll callback. The cast relies on
     * initView having installed a GridLayoutManager.
     */
    private val defaultScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            processViewTogetherAdsEventTriggered(layoutManager)
            processViewTogetherTriggered(layoutManager)
            processViewSimilarProductTriggered(layoutManager)
            processViewServiceBookingTriggered(layoutManager)
            processViewReviewTriggered(layoutManager)
        }
    }

    internal val anchorScrollListener = object : RecyclerView.OnScrollListener() {}

    override fun getViewModels(): List<BaseViewModel> = listOf(
            productDetailViewModel,
            shippingAddressViewModel,
            wishlistViewModel,
            variantBottomSheetViewModel,
            mainPageViewModel,
            guestAddressViewModel,
            ideaViewModel
        )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentProductDetailBinding {
        return FragmentProductDetailBinding.inflate(layoutInflater)
    }

    /**
     * Delegates the list's overlap handling to the shared extension. The padding step below keeps
     * the last rows from sitting under the bottom action bar.
     */
    override fun handleVisualOverlaps() {
        binding.rvProduct.handleVisualOverlaps(false, 80)
        // Bottom padding matches the height of the action product view.
        binding.rvProduct.setPaddingRelative(
            binding.rvProduct.paddingStart,
            binding.rvProduct.paddingTop,
            binding.rvProduct.paddingEnd,
            actionProductView.value?.height.toDefaultValue()
        )
    }

    /**
     * Every LiveData is observed with the fragment itself as owner, and each flow is collected in
     * lifecycleScope. Both stop only when the fragment's own lifecycle ends, not when its view
     * does.
     */
    override fun initObserver() {
        super.initObserver()

        productDetailViewModel.isLoading.observe(this, ::handleLoading)

        // handleProductModel is where most sections get their data, and it also runs again after
        // every variant change.
        productDetailViewModel.productModel.observe(this, ::handleProductModel)

        productDetailViewModel.productConditions.observe(
            this,
            expandableConditionsAdapter.value::setItem
        )

        productDetailViewModel.isTrackEventProductQtyAdjusted.observe(
            this,
            ::trackQtyAdjusted
        )

        variantBottomSheetViewModel.isLoading.observe(
            this,
            ::handleVariantLoading
        )

        // Each UI state flow is handed to its own collector object, which receives this fragment.
        lifecycleScope.launch {
            productDetailViewModel.finalPriceUiState.collect(FinalPriceCollector(this@ProductDetailFragment))
        }

        lifecycleScope.launch {
            productDetailViewModel.unifiedProductsUiState.collect(UnifiedProductsCollector(this@ProductDetailFragment))
        }

        lifecycleScope.launch {
            productDetailViewModel.flashSaleCarouselUiState.collect(FlashSaleEndTimeCollector(this@ProductDetailFragment))
        }

        lifecycleScope.launch {
            // collectLatest cancels the handling of a share-link state as soon as a newer state
            // arrives.
            productDetailViewModel.generateShareLinkUiState.collectLatest {
                handleShareLink(it)
            }
        }

        productDetailViewModel.shippingOptions.observe(
            this,
            ::handleShippingOptions
        )

        productDetailViewModel.shippingOptionsError.observe(
            this,
            ::handleShippingOptionsError
        )

        // The address fetch starts before the observer is attached. The result reaches
        // handleShippingAddress, which then asks for shipping options.
        shippingAddressViewModel.input.fetchAddress()
        shippingAddressViewModel.shippingAddress.observe(
            this,
            ::handleShippingAddress
        )

        productDetailViewModel.eventProductNotExist.observe(
            this,
            ::handleProductNotExist
        )

        productDetailViewModel.viewedTogetherProducts.observe(
            this,
            ::handleViewedTogether
        )

        wishlistViewModel.wishlistStatus.observe(
            this,
            ::handleWishlistStatus
        )

        productDetailViewModel.roomScenes.observe(
            this,
            ::handleRoomScenes
        )

        productDetailViewModel.removeRoomScenesSection.observe(
            this,
            ::handleRemoveRoomScenes
        )

        productDetailViewModel.productSpecification.observe(
            this,
            ::handleProductSpecification
        )

        productDetailViewModel.similarProduct.observe(
            this,
            ::handleSimilarProduct
        )

        productDetailViewModel.removeSimilarProductSection.observe(
            this,
            ::handleRemoveSimilarProduct
        )

        productDetailViewModel.positionScroll.observe(
            this,
            ::handlePositionScroll
        )

        productDetailViewModel.servicePrice.observe(
            this, ::handleServicePrice
        )

        // This same flag is read again in handleProductModel and
        // processViewServiceBookingTriggered, so the price section and the tracking follow one
        // value.
        productDetailViewModel.isServiceBookingEnabled.observe(
            this, priceSectionAdapter.value::updateServiceBooking
        )

        // Both timers feed the section-view analytics. Their handlers act only once the remaining
        // count reaches zero.
        serviceBookingTimer.observe(
            this, ::handleServiceBookingTimer
        )

        scrollTimer.observe(
            this, ::handleScrollTimer
        )

        productDetailViewModel.loyaltyPointDescription.observe(
            this, ::handleLoyaltyPoint
        )

        lifecycleScope.launch {
            // debounce(500) passes an area value on only after the input has been still for that
            // long, so fast typing yields one computation.
            areaCalculatorAdapter.value.areaStateFlow
                .debounce(500)
                .catch {  }
                .collect(AreaFlowCollector(this@ProductDetailFragment))
        }

        productDetailViewModel.productCommission.observe(
            this, ::handleProductCommission
        )
    }

    /**
     * The three extra concatAdapter.value.addAdapter(createSpaceAdapter(...)) calls are the only
     * adapters not kept in fields; each call to initView builds new ones.
     */
    override fun initView() {
        super.initView()

        // Clear all adapters before adding them again.
        concatAdapter.value.adapters.toList().forEach { concatAdapter.value.removeAdapter(it) }

        // The order of the addAdapter calls is the order of the sections on screen. The anchor
        // sums in handleProductModel and the tail arithmetic in getListingPosition both depend on
        // it.
        concatAdapter.value.addAdapter(finalPriceFlashSaleAdapter.value)
        concatAdapter.value.addAdapter(productInfoAdapter.value)
        concatAdapter.value.addAdapter(worryFreeAdapter.value)
        concatAdapter.value.addAdapter(variantAdapter.value)
        concatAdapter.value.addAdapter(serviceExpandableAdapter.value)
        concatAdapter.value.addAdapter(areaCalculatorAdapter.value)
        concatAdapter.value.addAdapter(priceSectionAdapter.value)
        concatAdapter.value.addAdapter(createSpaceAdapter(R.dimen.space_1_5))
        concatAdapter.value.addAdapter(unifiedProductsAdapter.value)
        concatAdapter.value.addAdapter(unifiedProductSpaceBelowAdapter.value)
        concatAdapter.value.addAdapter(expandableWebViewAdapter.value)
        concatAdapter.value.addAdapter(createSpaceAdapter(R.dimen.space__25))
        concatAdapter.value.addAdapter(expandableSpecificationAdapter.value)
        concatAdapter.value.addAdapter(specificationSpaceAdapter.value)
        concatAdapter.value.addAdapter(expandableConditionsAdapter.value)
        concatAdapter.value.addAdapter(reviewSectionAdapter.value)
        concatAdapter.value.addAdapter(createSpaceAdapter(R.dimen.space_1_5))
        concatAdapter.value.addAdapter(postRelatedAdapter.value)
        concatAdapter.value.addAdapter(postRelatedSpaceAdapter.value)
        concatAdapter.value.addAdapter(sellerSectionAdapter.value)
        concatAdapter.value.addAdapter(createSpaceAdapter(R.dimen.space_1_5))
        concatAdapter.value.addAdapter(viewTogetherTitleAdapter.value)
        concatAdapter.value.addAdapter(horizontalWrapperAdapter.value)
        concatAdapter.value.addAdapter(horizontalSpaceAdapter.value)
        concatAdapter.value.addAdapter(similarProductTitleAdapter.value)
        // The similar-product grid comes last except for the footer space adapter.
        // getListingPosition counts back from the end of the list on that basis.
        concatAdapter.value.addAdapter(viewTogetherAdapter.value)
        concatAdapter.value.addAdapter(footerSpaceAdapter.value)

        val gridLayoutManager = createGridLayoutManager()

        binding.rvProduct.enforceSingleScrollDirection()
        // Disabling item animations makes section refreshes, such as the wishlist flag or quantity
        // updates, redraw in place without change animations.
        binding.rvProduct.itemAnimator = null
        binding.rvProduct.layoutManager = gridLayoutManager
        binding.rvProduct.getGlobalVisibleRect(Rect())
        // Spacing is added only for the two product tile layouts. These are among the layouts that
        // the span lookup sets to half width.
        binding.rvProduct.addItemDecoration(
            DynamicGridSpacingItemDecoration(
                listOf(
                    R.layout.view_product_listing,
                    R.layout.view_product_listing_ad
                ).map {
                    ViewDecorationConfig(it, resources.getDimension(R.dimen.space_1).toInt(), 2)
                },
                true,
                0
            )
        )
        binding.rvProduct.addOnScrollListener(defaultScrollListener)
        binding.rvProduct.addOnScrollListener(anchorScrollListener)
        binding.rvProduct.adapter = concatAdapter.value

        val impressionLayouts = listOf(
            R.layout.view_product_listing,
            R.layout.view_product_listing_ad,
        )
        // flowWithLifecycle collects only while the lifecycle is at least STARTED. debounce(1000)
        // hands a range on only after scrolling has settled for that long.
        binding.rvProduct.trackImpression(gridLayoutManager)
            .flowWithLifecycle(lifecycle)
            .debounce(1000)
            .onEach {
                handleImpression(it, gridLayoutManager, impressionLayouts)
            }
            .launchIn(lifecycleScope)

        // These four buttons lead to the same actions as the matching clicks inside the section
        // adapters, such as openChat and onWishlistClick.
        actionProductView.value?.apply {
            onChatButtonClick = {
                openChat()
            }

            onBuyNowButtonClick = {
                buyNow()
            }

            onAddToCartButtonClick = {
                submitVariantAction("ADD_TO_CART")
            }

            onBookmarkButtonClick = {
                onWishlistClick()
            }
        }

        // This must run before any related-post save or unsave, because those calls go through
        // ideaDelegate.
        initIdea(
            requireActivity(),
            childFragmentManager,
            viewLifecycleOwner,
            appRoutable,
            ideaViewModel
        )

        initIdeaLauncher(fragment = this)
    }

    /**
     * With 12 spans, each tile layout takes 6, so two tiles share a row, and every other row takes
     * all 12. For example, rows of types price section, tile, tile, tile give widths 12, 6, 6, 6,
     * so the third tile starts a new row.
     */
    private fun createGridLayoutManager(): GridLayoutManager =
        GridLayoutManager(context, 12).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The span size is decided by the row's view type, which its own adapter gives
                    // (concatAdapter isolates the types). Any new tile layout that should share a
                    // row must be added to this list and to the spacing decoration in initView.
                    return when (concatAdapter.value.rowViewType(position)) {
                        R.layout.view_product_listing,
                        R.layout.view_product_listing_ad,
                        R.layout.view_product_listing_small_ad -> 6

                        else -> {
                            12
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parcelable product is only a fallback source for the id. The page itself is drawn
        // from the fetched model.
        val item: ProductModel? = arguments?.getParcelableCompat("KEY_PRODUCT", ProductModel::class.java)

        // newInstance stores -1 when no tile position is given. Bundle.getInt gives 0 when the key
        // is missing.
        val tilePosition = arguments?.getInt("TILE_POSITION")
        val tagIdfier = arguments?.getString("TAG_IDFIER")

        // The global entry-point fields are seeded from the incoming event before any fetch
        // starts. Later clicks, such as chat or a variant change, overwrite eventEntryPoint.
        val backupModel = analyticsEvent
        AnalyticsEventHelper.run {
            eventEntryPoint = backupModel?.entryPoint
            sourceCarouselEntryPoint = backupModel?.sourceCarouselEntryPoint
            sourceCarouselEntryPlacement = backupModel?.sourceCarouselEntryPlacement
        }

        // Registered with this fragment as owner. Back finishes the whole host activity rather
        // than popping the fragment.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            handleBackPressed()
        }
        // An affiliate sheet that the system recreated has lost its button's action; it gets it again.
        (requireActivity().supportFragmentManager.findFragmentByTag(AffiliateCommissionBottomSheetFragment::class.java.name)
            as? AffiliateCommissionBottomSheetFragment)?.buttonClickCallback = { applyForAffiliate(this) }

        // An explicit id wins unless it is empty. For example, KEY_PRODUCT_ID "" with a product
        // whose objectId is "p1" gives productId "p1".
        productDetailViewModel.productId = arguments?.getString("KEY_PRODUCT_ID")
            ?.takeIf { it.isNotEmpty() } ?: item?.objectId.toDefaultValue()
        productDetailViewModel.utmData = arguments?.getParcelableCompat("UTM_DATA", DeepLinkProductUTMModel::class.java)
        productDetailViewModel.affiliateUserId = arguments?.getString("AFF_USER_ID")
        productDetailViewModel.tagIdfier = tagIdfier.toDefaultValue()

        // Trigger get review section
        productDetailViewModel.input.fetchReviewSection(productDetailViewModel.productId)
        // The analytics and ads models are set before fetchProduct, so the product load and its
        // events already see them.
        productDetailViewModel.input.setAnalyticsModel(analyticsEvent)
        productDetailViewModel.input.fetchFeatureToggle()
        productDetailViewModel.input.setAdsTrackingModel(adsAnalyticModel.value)
        // Passes isFirstLoad (true here) as isInitialize and asks the load to track the entry
        // point. Later reloads through reloadData do not pass these arguments.
        productDetailViewModel.input.fetchProduct(
            productDetailViewModel.productId,
            tilePosition,
            isInitialize = isFirstLoad,
            tagIdfier = productDetailViewModel.tagIdfier,
            isTrackEntryPoint = true
        )

        // Trigger get view together
        productDetailViewModel.input.fetchViewedTogether(productDetailViewModel.productId)

        // Trigger get wishlist status
        wishlistViewModel.input.getWishlistStatus(productDetailViewModel.productId)

        // Trigger get similar product
        productDetailViewModel.input.fetchSimilarProduct(productDetailViewModel.productId)
        // Bundle.getParcelableArrayList gives null when the key is absent, which is passed on
        // unchanged.
        productDetailViewModel.input.setFilterTracking(arguments?.getParcelableArrayList<FilterModel>("FILTER_TRACKING_PARAMS"))

        // Trigger add recently viewed product
        productDetailViewModel.input.addProductToRecentlyViewed(productDetailViewModel.productId)
        productDetailViewModel.input.setDeepLinkItems(analyticsEvent?.deepLinkItems)

        // Cleared only after the first fetchProduct has used it. A recreated fragment instance
        // starts again at true.
        isFirstLoad = false
    }

    /**
     * Cancels the view model's countdown job and custom trace whenever the page leaves the
     * foreground. onResume fetches the flash-sale campaign again, which refreshes its state after
     * each return.
     */
    override fun onPause() {
        super.onPause()
        productDetailViewModel.input.cancelCountDownTimerJob()
        productDetailViewModel.input.cancelCustomTraceTracking()
    }

    override fun onResume() {
        super.onResume()
        productDetailViewModel.input.fetchFlashSaleCampaign()
    }

    /**
     * Returns a 1-based position paired with the item id. For example, position 0 gives (1,
     * objectId), and a null model gives the id's default value.
     */
    internal fun getViewedItem(position: Int, model: ProductListingUiModel?): Pair<Int, String> {
        return (position + 1) to model?.objectId.toDefaultValue()
    }

    /**
     * False when the position has no laid-out view, because the null result falls back to its
     * default.
     */
    internal fun isImageOnScreen(position: Int, layoutManager: RecyclerView.LayoutManager): Boolean {
        return layoutManager.findViewByPosition(position)?.isOnScreenPercentage(65).toDefaultValue()
    }

    /**
     * Suspends until Coil calls one of the target callbacks. A failed load with no error drawable
     * resumes with a transparent ColorDrawable, so callers always get a Drawable. requireContext
     * throws if the fragment is no longer attached.
     */
    internal suspend fun loadProductTagImage(url: String): Drawable = suspendCoroutine { continuation ->
        val request = ImageRequest.Builder(requireContext())
            .data(url)
            .target(onError = { drawable -> continuation.resume(drawable ?: ColorDrawable(Color.TRANSPARENT)) }) { drawable -> continuation.resume(drawable) }
            .build()
        Coil.imageLoader(requireContext()).enqueue(request)
    }

    /**
     * Each scroll callback restarts the shared dwell timer. It is also restarted by the
     * similar-product and view-together checks, so it reaches zero only after scrolling pauses.
     * The review section counts as visible if any row from first to last visible uses the review
     * layout.
     */
    private fun processViewReviewTriggered(layoutManager: GridLayoutManager) {
        if (!isReviewTracked) {
            serviceBookingTimer.apply {
                stop()
                reset()
                start()
            }
            isReviewSectionVisible =
                (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                    .map { concatAdapter.value.rowViewType(it) == R.layout.item_review_section }
                    .contains(true)
        }
    }

    /**
     * Checked only when the product has a non-empty soonest service date label and service booking
     * is enabled. Only then is the scroll timer restarted and the price section row looked for.
     */
    private fun processViewServiceBookingTriggered(layoutManager: GridLayoutManager) {
        if (!isServiceBookingTracked) {
            val productModel = productDetailViewModel.productModel.value
            if (productModel != null && productModel.soonestServiceDateLabel.isNotEmpty()) {
                if (productDetailViewModel.isServiceBookingEnabled.value == true) {
                    scrollTimer.apply {
                        stop()
                        reset()
                        start()
                    }
                    isPriceSectionVisible =
                        (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                            .map { concatAdapter.value.rowViewType(it) == R.layout.item_price_section }
                            .contains(true)
                }
            }
        }
    }

    /**
     * A similar product counts as seen when any visible row uses the small ad tile layout.
     */
    private fun processViewSimilarProductTriggered(layoutManager: GridLayoutManager) {
        if (!isSimilarProductTracked) {
            serviceBookingTimer.apply {
                stop()
                reset()
                start()
            }
            isSimilarProductVisible =
                (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                    .map { concatAdapter.value.rowViewType(it) == R.layout.view_product_listing_small_ad }
                    .contains(true)
        }
    }

    /**
     * For every visible ad tile with its view on screen, a focus event is sent with its listing
     * position and converted item. This repeats on every scroll callback while the tile stays on
     * screen.
     */
    private fun processViewTogetherAdsEventTriggered(layoutManager: GridLayoutManager) {
        for (position in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
            val isOnScreen = layoutManager.findViewByPosition(position)?.isOnScreenPercentage(65).toDefaultValue()
            if (concatAdapter.value.rowViewType(position) == R.layout.view_product_listing_ad && isOnScreen) {
                val listingPosition = getListingPosition(position)
                val searchItem = viewTogetherAdapter.value.items
                    ?.getOrNull(listingPosition)
                    ?.convertToProductSearch()
                productDetailViewModel.input.eventAdsItemFocus(listingPosition, searchItem)
            }
        }
    }

    /**
     * The view-together flag is set when any visible row uses the plain product tile layout.
     */
    private fun processViewTogetherTriggered(layoutManager: GridLayoutManager) {
        if (!isViewTogetherTracked) {
            serviceBookingTimer.apply {
                stop()
                reset()
                start()
            }
            isViewTogetherVisible =
                (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                    .map { concatAdapter.value.rowViewType(it) == R.layout.view_product_listing }
                    .contains(true)
        }
    }

    /**
     * To convert an adapter position to the position inside the view together listing.
     */
    internal fun getListingPosition(position: Int): Int {
        // Counts back from the end of the list. For example, 40 rows in all with 10 grid items
        // gives position 35 → 35 − (40 − 10) + 1 = 6, and getOrNull in the caller yields null for
        // any index outside the items.
        val itemCount = concatAdapter.value.itemCount
        return position - (itemCount - viewTogetherAdapter.value.items?.size.toDefaultValue()) + 1
    }

    /**
     * To handle variant actions.
     */
    internal fun handleAction(variantAction: VariantAction) {
        // The single entry for actions coming from the variant screen (passed as ::handleAction),
        // the price section and the service adapter.
        when (variantAction) {
            is VariantAction.QuantityChange -> {
                // A reported quantity below 1 resets the text view to the product's minimum
                // quantity. The view model quantity and both adapters are still updated with any
                // non-null value, including 0.
                if (variantAction.quantity.toDefaultValue() < 1) {
                    variantAction.quantityTextView?.text =
                        product?.minQuantity.toString()
                }
                variantAction.quantity?.let {
                    productDetailViewModel.quantity = it.toLong()
                    priceSectionAdapter.value.updateQuantity(productDetailViewModel.quantity)
                    areaCalculatorAdapter.value.updateQuantity(productDetailViewModel.quantity)
                }
            }

            is VariantAction.ChangeVariant -> {
                // The loading view shown here is dismissed by handleProductModel when the new
                // variant's model arrives.
                showLoadingView()

                selectedVariantName = variantAction.selectedVariantName
                selectedVariantValue = variantAction.selectedVariantValue

                isVariantChanged = true
                AnalyticsEventHelper.eventEntryPoint = "Variant Change"
                val productId = variantAction.productId

                productDetailViewModel.input.eventProductVariantChanged(
                    selectedVariantName, selectedVariantValue, productId = productId, entryPoint = "PDP")

                // The id is switched before the fetch, so the wishlist, review and reload calls
                // that read productId from now on use the new variant. The viewed-event trigger is
                // reset so that load can report again.
                productDetailViewModel.productId = variantAction.productId
                productDetailViewModel.productViewedEventTrigger = false
                productDetailViewModel.input.fetchProduct(
                    id = variantAction.productId,
                    isViewEventClickTriggered = isFirstLoad,
                    isSkuVariantChange = true
                )
                // Uses the current address with the newly selected product. It does nothing while
                // no address is known.
                refreshShippingOptions()
            }

            is VariantAction.CartMaximumLimit -> {
                // The sheet is a Compose view inside the fragment's binding. isVisible starts
                // true; the listener receives the sheet state and this flag, and the sheet stays
                // in the tree only while the flag is true.
                binding.viewBottomSheet.setContent {
                    val sheetState = rememberModalBottomSheetState()
                    val isVisible = remember { mutableStateOf(true) }
                    val listener = BottomSheetStateListener(sheetState, isVisible, Ref.BooleanRef(), this@ProductDetailFragment)
                    AppTheme {
                        if (isVisible.value) {
                            CartMaximumLimitBottomSheet(
                                sheetState = sheetState,
                                handleBottomSheetState = { it?.let(listener) },
                                title = variantAction.title,
                                message = variantAction.detail
                            )
                        }
                    }
                }
            }
            is VariantAction.AreaChange -> {
                // With an area, the calculator starts from that area. Without one, it starts from
                // the current quantity with a reserve percentage of 10 by default, for example
                // null → 10, and then gets the quantity again.
                variantAction.item.area?.let { area ->
                    areaCalculatorAdapter.value.init(
                        product = product,
                        area = area.toDouble(),
                        isAreaReserve = variantAction.item.isAreaReserveCheck,
                        percentage = variantAction.item.areaReservePercentage
                    )
                } ?: run {
                    areaCalculatorAdapter.value.init(
                        product = product,
                        quantity = productDetailViewModel.quantity,
                        percentage = variantAction.item.areaReservePercentage ?: 10,
                        isAreaReserve = variantAction.item.isAreaReserveCheck
                    )
                    areaCalculatorAdapter.value.updateQuantity(
                        productDetailViewModel.quantity
                    )
                }

                // A quantity in the action replaces the view model quantity and updates the price
                // section. The area calculator is not given this value here.
                variantAction.item.quantity?.let { quantity ->
                    productDetailViewModel.quantity = quantity.toLong()
                    priceSectionAdapter.value.updateQuantity(quantity.toLong())
                }
            }

            is VariantAction.ServiceVariantChange -> {
                installService(variantAction.installationItemModel)
            }
        }
    }

    /**
     * To handle copy coupon code to clipboard.
     */
    internal fun copyCouponCode(code: String) {
        // The snackbar is shown first; the clipboard entry is saved under the label "CLIP_BOARD"
        // only while a context exists.
        requireActivity().snackbarPositive(getString(R.string.coupon_code_copied))
        context?.saveClipboard("CLIP_BOARD", code)
    }

    /**
     * To save the product to the wishlist, asking guests to log in first.
     */
    internal fun onWishlistClick() {
        // Guests see the sign-in screen, and the wishlist launcher refetches the status after it
        // returns. Signed-in users toggle the wishlist directly.
        if (mainPageViewModel.input.isGuestMode) {
            mainPageViewModel.input.eventLoginInitiate("Save To Wishlist")
            appRoutable.toAuth(fragmentActivity, false, wishlistAuthLauncher)
            return
        } else {
            toggleWishlist()
        }
    }

    /**
     * To open the chat window, asking guests to log in first.
     */
    internal fun openChat() {
        if (mainPageViewModel.input.isGuestMode) {
            mainPageViewModel.input.eventLoginInitiate("Chat")
            appRoutable.toAuth(fragmentActivity, false, chatAuthLauncher)
        } else {
            openChatWindow()
        }
    }

    /**
     * Reads the seller and product ids from the last loaded model, so both are null before the
     * first load.
     */
    private fun openChatWindow() {
        AnalyticsEventHelper.eventEntryPoint = "PDP"
        appRoutable.toChatWindow(
            fragmentActivity,
            product?.seller?.objectId,
            productId = product?.objectId
        )
    }

    /**
     * To handle buy now with or without service.
     */
    private fun buyNow() {
        // The installation quantity is derived from the current quantity by the view model.
        // observeOnce takes only the first state, tied to the view's lifecycle.
        variantBottomSheetViewModel.input.buyNow(
            productDetailViewModel.productId,
            product?.seller?.objectId,
            productDetailViewModel.quantity,
            installationItem = installationItem,
            installationQuantity = productDetailViewModel.input.getInstallationQuantity(productDetailViewModel.quantity)
        ).observeOnce(viewLifecycleOwner) {
            handleBuyNowResult(it)
        }
    }

    /**
     * To perform specific item selection on Installation Service.
     */
    private fun installService(installServiceModel: InstallationItemModel?) {
        // The field is set before the adapters and the event read it. A null model shows the
        // "without installation" label and fetches no price.
        installationItem = installServiceModel
        priceSectionAdapter.value.isInstall(installServiceModel)
        serviceExpandableAdapter.value.setSelectedItem(installServiceModel)
        selectedVariantName = "Installation Service"
        selectedVariantValue = installServiceModel?.serviceTitle
            .toDefaultValue(getString(R.string.pdp_without_installation))
        variantBottomSheetViewModel.input.eventServiceProductVariantChanged(
            selectedVariantName,
            selectedVariantValue,
            product?.id.toDefaultValue(),
            installServiceModel?.id,
            "PDP"
        )
        installServiceModel?.let {
            fetchServicePrice()
        }
    }

    /**
     * To fetch the price of the installation services.
     */
    internal fun fetchServicePrice() {
        // Returns silently when there is no product, no installation service, or no service items.
        // The request uses the view model's current area and quantity.
        val product = product ?: return
        val serviceModel = product.installService ?: return
        val products = serviceModel.items ?: return
        productDetailViewModel.input.getServicePrice(
            products,
            area = productDetailViewModel.area,
            quantity = productDetailViewModel.quantity
        )
    }

    /**
     * Fetches the product and the shipping address again, as for a user who has just signed in.
     */
    private fun reloadData() {
        // The tile position is read again from the arguments. This reload does not pass
        // isInitialize or entry-point tracking.
        productDetailViewModel.input.fetchProduct(productDetailViewModel.productId, arguments?.getInt("TILE_POSITION"))
        shippingAddressViewModel.input.fetchAddress()
    }

    /** The checkout's and the variant sheet's results: the product detail reloads only on an OK result. */
    private fun reloadOnOk(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            reloadData()
        }
    }

    /**
     * Called after a variant change, an address change and the guest address sheet. A null address
     * skips the request.
     */
    fun refreshShippingOptions() {
        shippingAddress?.let {
            productDetailViewModel.input.fetchProductShippingOptions(it)
        }
    }

    private fun toggleWishlist() {
        // The current status decides the direction: true deletes and false adds. Each call returns
        // its own LiveData, observed with the fragment as owner.
        if (wishlistViewModel.input.getWishlistStatus()) {
            wishlistViewModel.input.deleteWishlist(productDetailViewModel.productId)
                .observe(this) { handleDeleteWishlist(it) }
            return
        }
        wishlistViewModel.input.addWishlist(productDetailViewModel.productId)
            .observe(this) { handleAddWishlist(it) }
    }

    internal fun submitVariantAction(type: String) {
        val product = product ?: return

        // Only sections offering more than one variant count. For example, sections of sizes [1,
        // 1] leave an empty list, while [1, 3] keeps one section. A null variant gives null, which
        // counts as not empty == false.
        val firstVariantSection = product.variant?.sections
            ?.filter {
                (it.variants?.size ?: 0) > 1
            }
        // The variant screen is skipped only for BUY_NOW or ADD_TO_CART when no section needs a
        // choice. CHANGE_VARIANT, or any other type, always opens it.
        val isShowScreenVariant = firstVariantSection?.isNotEmpty() == true ||
                (type != "BUY_NOW" && type != "ADD_TO_CART")

        if (!isShowScreenVariant) {
            if (type == "BUY_NOW") {
                // The event reports the service title, or the "without installation" label, only
                // for products that offer installation, and null otherwise. PRODUCT_INDEX defaults
                // through toDefaultValue when the argument is missing.
                productDetailViewModel.input.eventProductAdded(
                    product,
                    if (product.installService != null) installationItem?.serviceTitle.toDefaultValue(
                        getString(R.string.pdp_without_installation)
                    ) else null,
                    analyticsEvent?.entryPoint ?: "PDP",
                    productDetailViewModel.quantity.toDefaultValue(),
                    arguments?.getInt("PRODUCT_INDEX").toDefaultValue(),
                    isVariantChanged,
                    AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.getBuyNowClickEventProductAdded(
                        prevPageLv2 = pageDetail.value
                    )
                )

                buyNow()
            } else if (type == "ADD_TO_CART") {
                // Unlike the buy-now event, this event and the variant screen receive a copy of
                // the product carrying the view model's UTM data.
                productDetailViewModel.input.eventProductAdded(
                    product.copy(utmData = productDetailViewModel.utmData),
                    if (product.installService != null) installationItem?.serviceTitle.toDefaultValue(
                        getString(R.string.pdp_without_installation)
                    ) else null,
                    analyticsEvent?.entryPoint ?: "PDP",
                    productDetailViewModel.quantity.toDefaultValue(),
                    arguments?.getInt("PRODUCT_INDEX").toDefaultValue(),
                    isVariantChanged,
                    AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.getAddToCartClickEventProductAdded(
                        prevPageLv2 = pageDetail.value
                    )
                )

                // Computed once so that the cart request and the result handler get the same
                // installation quantity.
                val installationQuantity =
                    productDetailViewModel.input.getInstallationQuantity(productDetailViewModel.quantity)
                variantBottomSheetViewModel.input.addToCart(
                    productDetailViewModel.productId,
                    productDetailViewModel.quantity,
                    installationItem = installationItem,
                    installationQuantity = installationQuantity
                ).observeOnce(viewLifecycleOwner) {
                    handleAddToCartResult(it, installationQuantity)
                }
            }

            return
        }

        // The variant screen receives ::handleAction as its callback, plus the cart and variant
        // launchers. A variant change made there comes back through handleAction, and an OK result
        // reloads the page.
        appRoutable.toVariant(
            fragmentActivity,
            product.copy(utmData = productDetailViewModel.utmData),
            productDetailViewModel.quantity.toInt(),
            areaCalculatorAdapter.value.args.apply {
                if (area == null) {
                    area = productDetailViewModel.area
                }
            },
            arguments?.getInt("TILE_POSITION").toDefaultValue(),
            type,
            analyticsEvent?.copy(
                tagIdfier = productDetailViewModel.tagIdfier,
                entryPointPageDetail = pageDetail.value
            ),
            adsAnalyticModel.value,
            installationItem,
            ::handleAction,
            isVariantChanged,
            cartResultLauncher,
            variantResultLauncher
        )
    }

    /**
     * Bookmark clicks take the same guest check as the bottom bar. Rating clicks only send an
     * event; they do not scroll.
     */
    private fun createProductInfoAdapter() = ProductInfoAdapter { action ->
        when (action) {
            is ProductInfoAction.CopyCodeClick -> copyCouponCode(action.code)
            ProductInfoAction.BookmarkClick -> onWishlistClick()
            ProductInfoAction.RatingClick -> productDetailViewModel.input.eventReviewSectionNavigationClicked()
            ProductInfoAction.LoyaltyBadgeClick -> appRoutable.toLoyaltyLanding(fragmentActivity)
            is ProductInfoAction.AffiliateCommissionClick ->
                productDetailViewModel.input.eventAffiliateCommissionClicked(action.model)
        }
    }

    /**
     * Any variant click opens the variant screen, because CHANGE_VARIANT always passes the check
     * in submitVariantAction.
     */
    private fun createVariantAdapter() = VariantAdapter { submitVariantAction("CHANGE_VARIANT") }

    private fun createWorryFreeAdapter() = WorryFreeAdapter { RouteLambda(this, 11)(it) }

    /**
     * Selecting an item goes through selectInstallation and installService. The change-variant
     * callback runs its task in lifecycleScope.
     */
    private fun createServiceExpandableAdapter() = ServiceExpandableAdapter(
        listener = ::selectInstallation,
        onClickViewCondition = { html ->
            productDetailViewModel.input.eventReadMoreInstallationServiceDetailsClicked("PDP")
            appRoutable.toHtmlWebViewBottomSheet(fragmentActivity, getString(R.string.pdp_title_condition_installation), html, isInstallationTC = true)
        },
        onChangeVariant = { lifecycleScope.launch { ServiceVariantChangeTask(this@ProductDetailFragment, it).run() } }
    )

    /**
     * Quantity edits from the price section become VariantAction.QuantityChange, so they follow
     * the same rules as the variant screen.
     */
    private fun createPriceSectionAdapter() = PriceSectionAdapter(
        updateQuantity = { quantity, textView -> handleAction(VariantAction.QuantityChange(textView, quantity.toInt())) },
        onActionUpdateQuantity = { quantity, actionType ->
            productDetailViewModel.input.eventProductQtyAdjusted(quantity, actionType, "PDP", installationItem?.serviceTitle)
        },
        openAddressSelector = {
            if (mainPageViewModel.input.isGuestMode) {
                // Guests choose an address in a bottom sheet, and shipping options are refreshed
                // once its callback has run. Signed-in users pick one through
                // addressResultLauncher.
                appRoutable.toGuestAddressBottomSheet(fragmentActivity, shippingAddress) { ActivityClickHandler(this, 10)(it); refreshShippingOptions() }
            } else {
                appRoutable.toSelectAddress(fragmentActivity, addressResultLauncher, shippingAddress)
            }
        },
        openShippingSelector = {
            productDetailViewModel.input.eventShippingCostChecked(product, shippingAddress, shippingModel)
            val item = product
            val address = shippingAddress
            val shipping = shippingModel
            if (item != null && address != null && shipping != null) {
                // The shipping-checked event is always sent. Navigation happens only when product,
                // address and shipping result are all known.
                appRoutable.toProductShipping(fragmentActivity, item, address, shipping)
            }
        },
        feeSample = ProductFilterActionHandler(1, this),
        isGuestMode = mainPageViewModel.input.isGuestMode
    )

    private fun createAreaCalculatorAdapter() = AreaCalculatorAdapter(
        listener = { quantity, percentage -> QuantityChangeHandler(this).invoke(quantity, percentage) },
        onTooltipClick = MiscUiCallback(this, 9)
    )

    private fun createExpandableSpecificationAdapter() =
        ExpandableSpecificationAdapter(getString(R.string.product_dimension_title)) {
            productDetailViewModel.input.eventProductTechSpecClicked()
        }

    private fun createExpandableWebViewAdapter() =
        ExpandableWebViewAdapter(getString(R.string.pdp_highlight_sub_title)) { url ->
            appRoutable.toInAppWebView(fragmentActivity, url)
        }

    private fun createExpandableConditionsAdapter() = ExpandableConditionsAdapter { condition ->
        appRoutable.toHtmlWebViewBottomSheet(fragmentActivity, condition.title, condition.description)
    }

    /**
     * The review section reads the three review UI states directly from the view model rather than
     * getting them through a setter.
     */
    private fun createReviewSectionAdapter() = ReviewSectionAdapter(
        productDetailViewModel.reviewOverallUiState,
        productDetailViewModel.reviewImagesUiState,
        productDetailViewModel.reviewListUiState,
        onClickSeeAllReview = {
            productDetailViewModel.input.eventSeeReviewsClicked()
            appRoutable.toProductReviews(fragmentContext, productDetailViewModel.productId)
        },
        onClickReviewImage = OnReviewPhotoViewHandler(this),
        onClickSeeMoreReviewImage = {
            appRoutable.toGalleryReview(fragmentActivity, productDetailViewModel.productId)
        }
    )

    private fun createReviewHeaderAdapter() = createTitleAdapter()

    private fun createPostRelatedAdapter() = PostRelatedAdapter(
        getString(R.string.feed_detail_similar_idea),
        onFeedPostClicked = PostDetailOpener(this),
        onFeedPostSaved = { post, done -> saveToIdeaBoard(post.mapToIdeaPost(), done) },
        onFeedPostUnsaved = { post, done -> unSaveFromIdeaBoard(post.mapToIdeaPost(), done) },
        onVisibleItemChange = { }
    )

    private fun createSellerSectionAdapter() = SellerSectionAdapter(
        openChatWithSeller = { openChat() },
        openViewSeller = { sellerId -> appRoutable.toSeller(fragmentContext, sellerId) }
    )

    /**
     * Every title adapter starts hidden. The view-together and similar-product handlers show
     * theirs only when items arrive.
     */
    private fun createTitleAdapter() = TitleAdapter(
        textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
        horizontalPadding = resources.getDimensionPixelOffset(R.dimen.space_1_5),
        verticalTopPadding = resources.getDimensionPixelOffset(R.dimen.space_1_5)
    ).apply { isShow = false }

    /**
     * Places the horizontal view-together carousel inside a single row of the vertical list.
     */
    private fun createHorizontalWrapperAdapter() = HorizontalWrapperAdapter(
        viewTogetherCarouselAdapter.value,
        resources.getDimensionPixelOffset(R.dimen.space_1_5)
    )

    /**
     * indexOf gives -1 when the clicked item is no longer in the list. The global carousel fields
     * are written before navigating, as the comment below explains.
     */
    private fun createViewTogetherAdapter(adapter: () -> ViewTogetherAdapter): ViewTogetherAdapter = ViewTogetherAdapter { item ->
        val position = adapter().items.indexOf(item)
        productDetailViewModel.input.eventAdsItemFocus(position, item)
        // Set before navigating so the next product page records where it was opened from.
        AnalyticsEventHelper.sourceCarouselEntryPoint = "viewedTogetherProducts"
        AnalyticsEventHelper.sourceCarouselEntryPlacement = "PDP"
        AnalyticsEventHelper.eventEntryPoint = "PDP"
        appRoutable.toProductDetail(fragmentContext, item.mapToProduct(), position, adsAnalyticModel = item.mapToAdsViewTogetherAnalytic())
    }

    private fun createFinalPriceFlashSaleAdapter() = FinalPriceFlashSaleAdapter(::copyCouponCode)

    /**
     * Add-to-cart here uses the unified product's SKU and minimum quantity, not the page's
     * quantity or installation.
     */
    private fun createUnifiedProductsAdapter() = UnifiedProductsAdapter { action ->
        when (action) {
            is UnifiedProductsAction.CopyCodeClick -> copyCouponCode(action.code)
            is UnifiedProductsAction.ItemClick -> appRoutable.toProductDetail(fragmentContext, action.productId)
            is UnifiedProductsAction.AddToCartClick ->
                variantBottomSheetViewModel.input.addToCart(
                    action.unifiedProduct.skuNumber.toDefaultValue(),
                    action.unifiedProduct.minimumQuantity
                ).observeOnce(viewLifecycleOwner) { UnifiedProductAddToCartObserver(action, this).onChanged(it) }
        }
    }

    private fun createActionProductView(): ActionProductView? =
        activity?.findViewById(R.id.layout_action_item)

    private fun createAdsAnalyticModel(): ProductAdsAnalyticModel? =
        arguments?.getParcelableCompat("ADS_TRACKING_MODEL", ProductAdsAnalyticModel::class.java)

    private fun createPageDetail(): PageDetail? = analyticsEvent?.entryPointPageDetail

    private fun createAnalyticsEvent(): AnalyticsEventModel? =
        arguments?.getParcelableCompat("ANALYTICS_EVENT", AnalyticsEventModel::class.java)

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) showLoadingView() else dismissLoadingView()
    }

    private fun handleVariantLoading(isLoading: Boolean) {
        if (isLoading) activityShowLoading() else activityDismissLoading()
    }

    /**
     * Runs for the first load, for reloads, and after each variant change. Each time the quantity
     * is reset to the model's minimum, for example minQuantity 3 → quantity 3.
     */
    private fun handleProductModel(modelProduct: ProductModel) {
        dismissLoadingView()
        productDetailViewModel.quantity = modelProduct.minQuantity?.toLong().toDefaultValue()
        product = modelProduct
        lastProductId = modelProduct.objectId
        // Uses the service-booking flag and installation as they stand now. The default
        // installation is selected only at the end of this method.
        priceSectionAdapter.value.init(modelProduct, productDetailViewModel.quantity, productDetailViewModel.isServiceBookingEnabled.value.toDefaultValue(), installationItem)
        // The area calculator needs both coverage area and unit package.
        if (modelProduct.showAreaCalculator && modelProduct.coverageArea != null && modelProduct.unitPackage != null) {
            areaCalculatorAdapter.value.init(modelProduct, productDetailViewModel.quantity, 10)
        }
        productInfoAdapter.value.setItem(modelProduct)
        lifecycleScope.launch { ProductTagImagesLoader(modelProduct, this@ProductDetailFragment).load() }
        // Only the first part of the pair from handleDuplicateVariant is used; when it is null the
        // variant section keeps its previous items.
        modelProduct.variant.handleDuplicateVariant(productDetailViewModel.productId).first?.let {
            variantAdapter.value.setItem(productDetailViewModel.productId, it)
        }
        specificationSpaceAdapter.value.show(modelProduct.specificationHtml != null)
        modelProduct.descriptionHtml?.let { expandableWebViewAdapter.value.setItem(it) }
        worryFreeAdapter.value.setItem(modelProduct.worryFree)
        // The product counts as active only when it has no stock status text. A quantity of 0
        // disables the action buttons.
        actionProductView.value?.setProductActive(modelProduct.getItemStockStatus().isNullOrEmpty())
        actionProductView.value?.setProductEnabled(productDetailViewModel.quantity.toInt() != 0)
        serviceExpandableAdapter.value.setItems(modelProduct.installService)
        sellerSectionAdapter.value.setItem(modelProduct.seller?.convertToSellerProfileModel(), modelProduct.tags.seller)
        // Running adapter positions used as the start of each anchor section.
        val options = worryFreeAdapter.value.itemCount + 1
        val variant = variantAdapter.value.itemCount + options
        val service = serviceExpandableAdapter.value.itemCount + variant
        val area = areaCalculatorAdapter.value.itemCount + service
        val details = priceSectionAdapter.value.itemCount + area + 1
        val conditions = expandableWebViewAdapter.value.itemCount + details + 1
        val reviews = expandableSpecificationAdapter.value.itemCount + conditions
        val seller = specificationSpaceAdapter.value.itemCount + reviews
        val recommendation = expandableConditionsAdapter.value.itemCount + seller + 1
        // With item counts worry-free 1, variant 1, service 1, area 0, price 1, web view 1,
        // specification 1, specification space 1 and conditions 1, the sums give options 2,
        // details 6 and recommendation 12. So the REVIEWS anchor is 12, and counts are taken as
        // they are at this moment.
        productDetailViewModel.input.invalidateAnchor(
            mapOf(
                AnchorType.OVERALL to 0,
                AnchorType.PRODUCT_OPTIONS to options,
                AnchorType.DETAILS to details,
                AnchorType.REVIEWS to recommendation
            )
        )
        // Selecting the default installation goes through installService, so every load with a
        // default also sends the service-variant event and fetches the service price.
        modelProduct.installService?.getDefaultInstallationSelected()?.let { selectInstallation(it) }
    }

    internal fun selectInstallation(model: InstallationItemModel?) {
        installService(model)
    }

    /**
     * Sends the current quantity with 0 as the action type, whenever the view model signals.
     */
    private fun trackQtyAdjusted(unit: Unit) {
        productDetailViewModel.input.eventProductQtyAdjusted(
            productDetailViewModel.quantity, 0, "PDP", installationItem?.serviceTitle
        )
    }

    private suspend fun handleShareLink(state: ShareLinkUiState) {
        ShareLinkStateHandler(this).handle(state)
    }

    /**
     * Only the first delivery option is shown, and null when there is none. A successful result
     * also clears the out-of-coverage state.
     */
    private fun handleShippingOptions(shipping: ShippingModel) {
        shippingModel = shipping
        priceSectionAdapter.value.updateDeliveryOption(shipping.deliveryOptions?.firstOrNull())
        priceSectionAdapter.value.updateOutOfCoverageArea(false)
    }

    private fun handleShippingOptionsError(isError: Boolean) {
        priceSectionAdapter.value.updateOutOfCoverageArea(isError)
    }

    /**
     * A null address is stored and shown as well; the shipping refresh then does nothing.
     */
    private fun handleShippingAddress(address: AddressModel?) {
        shippingAddress = address
        priceSectionAdapter.value.updateAddress(address)
        refreshShippingOptions()
    }

    /**
     * Opens the not-found screen first and then finishes the host activity, so back does not
     * return to this page.
     */
    private fun handleProductNotExist(notExist: Boolean) {
        if (notExist) {
            appRoutable.toProductNotExist(fragmentActivity)
            fragmentActivity.finish()
        }
    }

    /**
     * Fills the carousel and refreshes it in full. The title shows only when the list is not
     * empty, and a null list counts as empty.
     */
    private fun handleViewedTogether(model: ProductImageSearchModel) {
        val items = model.searchImageItem.orEmpty()
        viewTogetherCarouselAdapter.value.items = items
        viewTogetherCarouselAdapter.value.notifyDataSetChanged()
        viewTogetherTitleAdapter.value.text = getString(R.string.product_view_together_title)
        viewTogetherTitleAdapter.value.isShow = items.isNotEmpty()
    }

    private fun handleWishlistStatus(isBookmark: Boolean?) {
        // The same bookmark flag goes to the action view and the product info adapter.
        actionProductView.value?.setBookmark(isBookmark == true)
        productInfoAdapter.value.setBookmark(isBookmark == true)
    }

    private fun handleRoomScenes(posts: List<PostSimilarModel>) {
        postRelatedAdapter.value.submitItems(posts)
    }

    /**
     * Removes the related-post section and its spacer from the list. initView adds them again if
     * the view is rebuilt.
     */
    private fun handleRemoveRoomScenes(unit: Unit) {
        concatAdapter.value.removeAdapter(postRelatedAdapter.value)
        concatAdapter.value.removeAdapter(postRelatedSpaceAdapter.value)
    }

    private fun handleProductSpecification(model: ProductSpecificationPagingModel) {
        expandableSpecificationAdapter.value.setItem(model)
    }

    /**
     * Similar products go into the grid adapter. The title uses the fixed YOU_MAY_ALSO_LIKE text
     * and is hidden when the list is null or empty.
     */
    private fun handleSimilarProduct(model: ProductImageSearchModel) {
        viewTogetherAdapter.value.items = model.searchImageItem.orEmpty()
        similarProductTitleAdapter.value.text = YOU_MAY_ALSO_LIKE
        similarProductTitleAdapter.value.isShow = !model.searchImageItem.isNullOrEmpty()
    }

    private fun handleRemoveSimilarProduct(unit: Unit) {
        concatAdapter.value.removeAdapter(similarProductTitleAdapter.value)
    }

    /**
     * The offset keeps the target row below the header. Nothing happens when the layout manager is
     * not a GridLayoutManager.
     */
    private fun handlePositionScroll(position: Int) {
        (binding.rvProduct.layoutManager as? GridLayoutManager)
            ?.scrollToPositionWithOffset(position, productDetailViewModel.headerOffset)
    }

    /**
     * Keeps the priced copy of the current selection, matched by id. If there is no match nothing
     * changes; with no selection, only an item whose id is null would match.
     */
    private fun handleServicePrice(items: List<InstallationItemModel>) {
        val selected = items.firstOrNull { it.id == installationItem?.id } ?: return
        installationItem = selected
        priceSectionAdapter.value.isInstall(selected)
    }

    private fun handleServiceBookingTimer(remaining: Long) {
        // Runs when the dwell timer has counted down.
        if (remaining > 0) return
        // Of the three sections, only the review one sends an event. The view-together and
        // similar-product branches just set their tracked flags, which stops their scroll checks.
        if (isReviewSectionVisible && !isReviewTracked) {
            isReviewTracked = true
            productDetailViewModel.input.eventReviewSectionViewed()
        }
        if (isViewTogetherVisible && !isViewTogetherTracked) {
            isViewTogetherTracked = true
        }
        if (isSimilarProductVisible && !isSimilarProductTracked) {
            isSimilarProductTracked = true
        }
    }

    /**
     * Fires once: the flag is set before the event, so later ticks at zero skip it.
     */
    private fun handleScrollTimer(remaining: Long) {
        if (remaining <= 0 && isPriceSectionVisible && !isServiceBookingTracked) {
            isServiceBookingTracked = true
            productDetailViewModel.input.eventServiceBookingViewed()
        }
    }

    private fun handleLoyaltyPoint(model: LoyaltyPointDescriptionModel) {
        productInfoAdapter.value.setLoyaltyBadge(model.tag)
    }

    private fun handleProductCommission(model: ProductCommissionModel) {
        productInfoAdapter.value.setProductCommission(model)
    }

    private fun handleImpression(
        range: IntRange,
        layoutManager: GridLayoutManager,
        viewTypes: List<Int>
    ) {
        // The tracker is built from the layout manager and the tile layout list and receives this
        // fragment.
        VisibleProductsImpressionTracker(layoutManager, this, viewTypes).track()
    }

    /**
     * Finishes the host activity, so the page is never popped back to an earlier fragment.
     */
    private fun handleBackPressed() {
        fragmentActivity.finish()
    }

    /**
     * SuccessV2 opens checkout through checkoutResultLauncher, whose OK result reloads the page.
     * An error shows its message, and every other state is ignored.
     */
    private fun handleBuyNowResult(state: VariantBottomSheetViewModelImpl.BuyNowState) {
        when (state) {
            is VariantBottomSheetViewModelImpl.BuyNowState.SuccessV2 ->
                appRoutable.toCheckoutCompose(fragmentActivity, state.result, launcher = checkoutResultLauncher)
            is VariantBottomSheetViewModelImpl.BuyNowState.Error ->
                fragmentActivity.snackbarNegative(state.message)
            else -> Unit
        }
    }

    private fun handleAddToCartResult(state: VariantBottomSheetViewModelImpl.AddToCartState, quantity: Double) {
        // The installation quantity computed in submitVariantAction is passed on here with the
        // cart result.
        ProductDetailAddToCartObserver(this, quantity).onChanged(state)
    }

    /**
     * After a successful add or delete, the status is fetched again, so handleWishlistStatus
     * updates both bookmark icons.
     */
    private fun handleAddWishlist(isSuccess: Boolean) {
        UiCallback(this, 6)(isSuccess)
        if (isSuccess) wishlistViewModel.input.getWishlistStatus(productDetailViewModel.productId)
    }

    private fun handleDeleteWishlist(isSuccess: Boolean) {
        AddToCartClickListener(this, 11)(isSuccess)
        if (isSuccess) wishlistViewModel.input.getWishlistStatus(productDetailViewModel.productId)
    }

    /**
     * Every spacer uses the same background color. Only its height, taken from the dimension
     * resource, differs.
     */
    fun createSpaceAdapter(dimenRes: Int): EmptySpaceAdapter {
        return EmptySpaceAdapter(
            fragmentContext,
            fragmentContext.getDimensionPixelSize(dimenRes),
            R.color.grayscale_light_300
        )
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

    override fun saveToIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit) {
        ideaDelegate.saveToIdeaBoard(post, onSaved)
    }

    override fun unSaveFromIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit) {
        ideaDelegate.unSaveFromIdeaBoard(post, onSaved)
    }

    companion object {
        /**
         * A fixed English title, shown instead of a string resource.
         */
        const val YOU_MAY_ALSO_LIKE = "You May Also Like"
        fun newInstance(
            productId: String?,
            product: ProductModel?,
            tilePosition: Int?,
            isFromCarousel: Boolean,
            utmData: DeepLinkProductUTMModel?,
            affiliateUserId: String?,
            adsAnalyticModel: ProductAdsAnalyticModel? = null,
            analyticEvent: AnalyticsEventModel? = null,
            filterTrackingParams: List<FilterModel>? = null,
            tagIdfier: String? = null
        ): ProductDetailFragment = ProductDetailFragment().apply {
            // The argument keys must match those read in onCreate and the create functions. A null
            // tilePosition is stored as -1.
            arguments = Bundle().apply {
                putString("KEY_PRODUCT_ID", productId)
                putParcelable("KEY_PRODUCT", product)
                putInt("TILE_POSITION", tilePosition ?: -1)
                putBoolean("IS_FROM_CAROUSEL", isFromCarousel)
                putParcelable("UTM_DATA", utmData)
                putString("AFF_USER_ID", affiliateUserId)
                putParcelable("ADS_TRACKING_MODEL", adsAnalyticModel)
                putParcelableArrayList("FILTER_TRACKING_PARAMS", filterTrackingParams?.toArrayList())
                putParcelable("ANALYTICS_EVENT", analyticEvent)
                putString("TAG_IDFIER", tagIdfier)
            }
        }
    }
}
