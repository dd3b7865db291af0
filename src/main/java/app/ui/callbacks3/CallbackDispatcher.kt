/*
 * Routes a single-argument callback to one of several screen handlers, chosen by the integer
 * `kind` fixed at construction. Each branch casts both `target` and the argument to the types it
 * expects, so a mismatched pair throws `ClassCastException` at call time. Most branches work by
 * side effects on the target screen, such as views, adapters, analytics entry points and
 * navigation, and return `Unit`. The date-format branch instead returns the formatted string. Any
 * `kind` without its own branch, including 3, 7 and 8, reaches the product-detail handler.
 */
package app.ui.callbacks3

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.compose.previews.DispatchingThunk
import app.productdetail.ProductTagImagesLoader
import com.zalvator.app.databinding.FragmentWebViewBinding
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.subListAt
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.convertToSellerProfileModel
import com.zalvator.model.model.product.detail.AnchorType
import com.zalvator.model.model.product.detail.variant.handleDuplicateVariant
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.style.util.extension.loadImage
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Date
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Runs one of several UI callbacks, selected by [kind], against [target].
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The returned value depends on the branch: kind 1 yields a String, and the other branches
     * yield the result of their last expression.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Only four `IdeaPostAction` cases are handled, and every other action is ignored. The
            // whole branch returns `Unit`.
            0 -> { val callback = arg as IdeaPostAction; when (callback) {
                    is IdeaPostAction.VideoClick -> {
                        val fragment = target as ForYouFragment
                        val viewModel = fragment.forYouViewModel
                        val resultModel = viewModel.recommendIdeaVideos.value
                        // Falls back to a one-element list of the clicked video when the view
                        // model has no value, or when the chain yields null.
                        val ideaVideos = (resultModel)?.second?.subListAt(callback.ideaVideo) ?: listOf(callback.ideaVideo)
                        // The entry point is set before navigating, so the detail screen's
                        // analytics see "For You Video Highlight".
                        AnalyticsEventHelper.eventEntryPoint = "For You Video Highlight"
                        fragment.appRoutable.toIdeaVideoDetail(fragment.requireActivity(), ideaVideos = ideaVideos, launcher = fragment.resultIdeaVideoDetail)
                    }
                    is IdeaPostAction.VideoPlayed -> { val fragment = target as ForYouFragment;
                        fragment.currentVideoPosition = callback.position.toDefaultValue()
                    }
                    is IdeaPostAction.VideoPaused -> { val fragment = target as ForYouFragment;
                        // The tracker is launched on the fragment's lifecycle scope, and it runs
                        // only once the lifecycle is at least CREATED.
                        ForYouFragment.VideoPausedTracker(callback, fragment).also { fragment.lifecycleScope.launchWhenCreated(it) }
                    }
                    is IdeaPostAction.VideoLikeClick -> { val fragment = target as ForYouFragment;
                        // The placement label passed here is the same one used for the video-click
                        // entry point.
                        fragment.ideaViewModel.input.reactionIdeaVideo(callback.ideaVideo.id.toDefaultValue(), callback.isLike, callback.actionPlacementType, "For You Video Highlight")
                    }
                    else -> {}
                }; Unit }
            // `target` must be a `Date` and `arg` a `SimpleDateFormat` pattern. An invalid pattern
            // throws `IllegalArgumentException`.
            1 -> {
                val pattern = arg as String
                val formatted = SimpleDateFormat(pattern, Locale.getDefault()).format(target as Date)
                // A space and a fixed suffix character are appended only for time patterns. For
                // example, "dd MMM HH:mm" gets the suffix and "dd MMM yyyy" does not.
                if (pattern.contains("HH:mm")) "$formatted \u0e19." else formatted
            }
            // The search entry point is assigned before routing, so the search screen is opened
            // with `SELLER_PAGE` as its source.
            2 -> { val sellerName = arg as String; AnalyticsEventHelper.searchEventEntryPoint = "Seller Profile"; val activity = target as SellerComposeActivity; activity.routable.toSearchDetail(activity, sellerName, SearchFromType.SELLER_PAGE); Unit }
            // Shows the failure layout with a retry button and hides the service list.
            4 -> {
                val fragment = target as ServiceInstallerFragment
                with(fragment.binding) {
                    layoutFailInfo.apply {
                        isVisible = true
                        hasButton = true
                        // The empty-state button is wired to a `DispatchingThunk` built with the
                        // same fragment and selector 9.
                        onEmptyStateButtonClick = DispatchingThunk(fragment, 9)::invoke
                    }
                    rvService.isVisible = false
                }
            }
            5 -> with(target as FragmentWebViewBinding) {
                // Navigates back only when the web view has history. Otherwise the call does
                // nothing.
                webView.run { if (canGoBack()) goBack() }
            }
            6 -> {
                // Fills the room landing screen from the model.
                val roomModel = arg as RoomModel
                with(target as RoomActivity) {
                    // The page title changes only when the room has an analytic name. Otherwise
                    // the previous title stays.
                    roomModel.analyticName?.let {  analyticName ->
                        with(AnalyticsEventHelper) { analyticName.mapToRoomLandingPage() }.let {  roomPageType -> pageTitle = roomPageType }
                    }
                    roomModel.coverImageUrl.loadImage(
                        imageView = binding.imgCover,
                        placeholder = R.drawable.placeholder_default
                    )
                    with(headerAdapter.value) { setTitle(roomModel.name.toDefaultValue()) }
                    with(viewDecoration.value) { setItem(roomModel.categories.toDefaultValue()) }
                    // `searchTerm` is stored on the activity before the section adapter receives
                    // it, so both hold the same text.
                    searchTerm = String.format(getString(R.string.room_popular_product), roomModel.name)
                    with(sectionAdapter.value) { setData(searchTerm) }
                    with(filterDelegate2.value) { setTitle(String.format(getString(R.string.shop_room_product), roomModel.name)) }
                    // Filters are loaded last, after the header, decoration and adapters have been
                    // set up.
                    loadPreviewFilters()
                }
            }
            9 -> { val contents = arg as List<QuestionnaireContentModel>;
                with(target as SelectRoomFragment) {
                    updateSkipButton()
                    // A new list copy is submitted, so the adapter gets an instance separate from
                    // the caller's list.
                    with(roomAdapter) { submitList(ArrayList(contents)) }
                    // With `minSelectRoom` = 2 and one selected item out of three, the Next button
                    // stays disabled.
                    with(binding) { btnNext.isEnabled = contents.filter { content -> content.isSelected }.size >= minSelectRoom }
                }
            }
            else -> {
                val modelProduct = arg as ProductModel
                val fragment = target as ProductDetailFragment
                // The loading view is dismissed before any section is filled.
                fragment.dismissLoadingView()
                with(fragment) {
                    with(productDetailViewModel) {
                        // The quantity is set first because the price section and the action-view
                        // enable check below both read it.
                        quantity = modelProduct.minQuantity?.toLong().toDefaultValue()
                    }
                    modelProduct.gallery?.map { galleryModel -> galleryModel.url }
                    // The fragment's `product` property is assigned here, and it is read again
                    // where the action view's active state is set.
                    product = modelProduct
                    priceSectionAdapter.value.init(modelProduct, productDetailViewModel.quantity, productDetailViewModel.isServiceBookingEnabled.value.toDefaultValue(), installationItem)
                    // The area calculator is set up only when its flag is on and both coverage
                    // area and unit package are present.
                    if (modelProduct.showAreaCalculator && modelProduct.coverageArea != null && modelProduct.unitPackage != null) {
                        areaCalculatorAdapter.value.init(modelProduct, productDetailViewModel.quantity, 10)
                    }
                    productInfoAdapter.value.setItem(modelProduct)
                    // Tag images load in a coroutine on the fragment's lifecycle scope, so the
                    // rest of this setup does not wait for them.
                    fragment.lifecycleScope.launch { ProductTagImagesLoader(modelProduct, fragment).load() }
                    val variants = modelProduct.variant.handleDuplicateVariant(productDetailViewModel.productId)
                    // The variant section is filled only when the deduplicated result has a first
                    // element.
                    variants.first?.let {
                        with(variantAdapter.value) {
                            setItem(productDetailViewModel.productId, it)
                        }
                    }
                    with(specificationSpaceAdapter.value) { show(modelProduct.specificationHtml != null) }
                    modelProduct.descriptionHtml?.let {
                        with(expandableWebViewAdapter.value) { setItem(it) }
                    }
                    with(worryFreeAdapter.value) { setItem(items = (modelProduct.worryFree)) }
                    actionProductView.value?.setProductActive(product?.getItemStockStatus().isNullOrEmpty())
                    // The action view is disabled when the quantity set above is zero.
                    actionProductView.value?.setProductEnabled(productDetailViewModel.quantity.toInt() != 0)
                    serviceExpandableAdapter.value.setItems(modelProduct.installService)
                    with(sellerSectionAdapter.value) { setItem(item = modelProduct.seller?.convertToSellerProfileModel(), tags = modelProduct.tags.seller) }
                    // Running adapter positions used as the start of each anchor section
                    val product = worryFreeAdapter.value.let { nodeWorryFreeEnd -> nodeWorryFreeEnd.itemCount + 1 }
                    // From here on, the local `product` shadows the fragment property of the same
                    // name. Each value adds one adapter's item count to the previous total.
                    val variant = variantAdapter.value.let { nodeVariantEnd -> nodeVariantEnd.itemCount + product }
                    val service = serviceExpandableAdapter.value.let { nodeInstallServiceEnd -> nodeInstallServiceEnd.itemCount + variant }
                    val area = areaCalculatorAdapter.value.let { nodeAreaCalculatorEnd -> nodeAreaCalculatorEnd.itemCount + service }
                    // For example, counts of worry-free 2, variant 1, service 0, area 0 and price
                    // 1 give product 3, variant 4, service 4, area 4 and details 6.
                    val details = priceSectionAdapter.value.let { nodeDetailEnd -> nodeDetailEnd.itemCount + area + 1 }
                    val conditions = expandableWebViewAdapter.value.let { nodeConditionsEnd -> nodeConditionsEnd.itemCount + details + 1 }
                    val reviews = expandableSpecificationAdapter.value.let { nodeSpecificationEnd -> nodeSpecificationEnd.itemCount + conditions }
                    val seller = specificationSpaceAdapter.value.let { nodeSpaceEnd -> nodeSpaceEnd.itemCount + reviews }
                    val recommendation = expandableConditionsAdapter.value.let { nodeConditionsEnd -> nodeConditionsEnd.itemCount + seller + 1 }
                    // Only four anchors are published. The service, area, conditions, reviews and
                    // seller values serve only as intermediate sums.
                    val map = mapOf(
                        AnchorType.OVERALL to 0,
                        AnchorType.PRODUCT_OPTIONS to product,
                        AnchorType.DETAILS to details,
                        AnchorType.REVIEWS to recommendation
                    )
                    productDetailViewModel.input.invalidateAnchor(map)
                    // A default installation is selected after the anchors are published, and only
                    // when the install service provides one.
                    modelProduct.installService?.getDefaultInstallationSelected()?.let {
                        fragment.selectInstallation(it)
                    }
                }
                Unit
            }
        }
    }
}
