/*
 * A bottom sheet that lets the user pick a product variant, an installation service and a quantity
 * (optionally through an area calculator), then save the choice, add to cart or buy now. onCreate
 * reads the product and settings from the fragment arguments. initView binds a ConcatAdapter of
 * five section adapters and asks the activity-scoped variant view model for the product. When the
 * product arrives, onSuccessProductModel fills the adapters, the stock limits and the price
 * labels. Quantity edits from the text field, the plus and minus buttons, the calculator and the
 * price section all reach the variant view model, and each path then refreshes some subset of the
 * buttons and prices. Service prices and best prices come back through LiveData observers into the
 * adapters and the Compose final-price views, and outcomes reach the host only through the
 * callbacks stored by the three setters.
 */
package com.zalvator.app.ui.variant

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.zalvator.app.ui.product.maintenance.AfterDiscountApplied
import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSection
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModelImpl
import com.zalvator.app.util.extensions.observeOnce
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.style.util.extension.createToolTip
import com.zalvator.style.util.extension.loadImage
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetConfirmVariantBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.product.detail.adapter.AreaCalculatorAdapter
import com.zalvator.app.ui.product.detail.adapter.PriceSectionAdapter
import com.zalvator.app.ui.product.detail.adapter.ServiceExpandableAdapter
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModel
import com.zalvator.app.ui.variant.adapter.BulkPriceAdapter
import com.zalvator.app.ui.variant.adapter.VariantExpandableAdapter
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.snackError
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.variant.handleDuplicateVariant
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.AreaCalculationArgs
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.VariantAction
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.saveClipboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps the sheet's working state in mutable fields (productId, quantity, selection, labels). The
 * adapter lambdas, the observers and the buttons all read and write those fields, so the order in
 * which they run decides what Save, add to cart and buy now send.
 */
@Suppress("TooManyFunctions")
class ConfirmVariantBottomSheetFragment : BaseFragment<FragmentBottomSheetConfirmVariantBinding>() {
    /**
     * Obtained with Koin's activityViewModel, so this instance belongs to the hosting activity and
     * its productModel, quantity and installationServiceVariant are shared with anything else in
     * that activity. The other two view models belong to this fragment.
     */
    internal val variantViewModel: VariantBottomSheetViewModel by activityViewModel()
    internal val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val shippingAddressViewModel: ShippingAddressViewModel by viewModel()

    /**
     * Calculator callbacks: a computed quantity is pushed to the variant view model and the price
     * section, and stored back into this adapter with its reserve percentage. This path does not
     * set productDetailViewModel.quantity and does not refetch the final price.
     */
    internal val areaCalculatorAdapter: AreaCalculatorAdapter by lazy {
        AreaCalculatorAdapter(
            listener = { quantity, percentage ->
                variantViewModel.input.updateQuantity(quantity)
                areaCalculatorAdapter.saveQuantity(quantity)
                areaCalculatorAdapter.savePercentage(percentage)
                priceSectionAdapter.updateQuantity(quantity)
            },
            onTooltipClick = { view ->
                context?.createToolTip(view, getString(R.string.product_area_recommended_info), ARROW_SIZE, MARGIN, WIDTH)
                    ?.showAlignTop(view)
            },
            onAreaChange = { variantActionCallback?.invoke(VariantAction.AreaChange(it)) },
        )
    }

    /**
     * The price section's quantity stepper. The final-price skeleton is shown first, and
     * productDetailViewModel.quantity is assigned before fetchABFinalPrice is called. The stored
     * best-price item is then marked as not updated until the new result arrives through the
     * productBestPriceModel observer.
     */
    internal val priceSectionAdapter: PriceSectionAdapter by lazy {
        PriceSectionAdapter(
            updateQuantity = { quantity, itemsSoldValue ->
                showFinalPriceSkeleton()
                this.quantity = quantity.toInt()
                productDetailViewModel.quantity = quantity
                productDetailViewModel.input.fetchABFinalPrice()
                variantViewModel.input.updateQuantity(quantity)
                priceSectionAdapter.apply {
                    saveQuantity(quantity)
                    setBestPriceItem(isUpdatedFinalPrice = false)
                }
                areaCalculatorAdapter.updateQuantity(quantity)
                updateAddToCartButtons()
                variantActionCallback?.invoke(VariantAction.QuantityChange(itemsSoldValue, quantity.toInt()))
                if (product?.isAreaCalculationSupported.toDefaultValue().not()) {
                    updateServicePrice()
                }
            },
            onActionUpdateQuantity = { quantity, delta ->
                productDetailViewModel.input.eventProductQtyAdjusted(
                    quantity,
                    delta,
                    SCREEN_NAME,
                    if (product?.installService != null) {
                        // With no selected item the label falls back to "without installation".
                        selectedInstallationItem?.serviceTitle.toDefaultValue(getString(R.string.pdp_without_installation))
                    } else null
                )
            },
            openAddressSelector = {},
            openShippingSelector = {},
            feeSample = { _, _ -> },
        )
    }

    /**
     * Service list callbacks. A chosen item goes through installationSelectionCoroutine, a
     * condition link is logged with formulaScreenName and opened in an in-app web view, and a
     * variant change is passed straight to the host's callback.
     */
    internal val serviceExpandableAdapter: ServiceExpandableAdapter by lazy {
        ServiceExpandableAdapter(
            listener = { installService ->
                // The selection runs in the fragment's lifecycle scope and is cancelled when that
                // lifecycle ends.
                lifecycleScope.launch { installationSelectionCoroutine(installService) }
            },
            onClickViewCondition = { url ->
                productDetailViewModel.input.eventReadMoreInstallationServiceDetailsClicked(formulaScreenName)
                appRoutable.toInAppHTMLWebView(requireActivity(), url)
            },
            onChangeVariant = { changeServiceVariantCallback?.invoke(it) },
        )
    }

    /**
     * onSelectedVariant returns the id of the product the chosen variant resolves to, or null.
     * Only a non-null id replaces productId and moves the highlight. The type id and title are
     * stored regardless, so Save reports whichever choice, variant or installation, was touched
     * last.
     */
    internal val variantExpandableAdapter: VariantExpandableAdapter by lazy {
        VariantExpandableAdapter { strId, variantContentDataModel ->
            variantViewModel.input.onSelectedVariant(variantContentDataModel)?.let {
                productId = it
                variantExpandableAdapter.updateSelectedId(it)
            }
            selectedServiceType = strId
            serviceLabel = variantContentDataModel.title
            variantViewModel.input.eventProductVariantPreviewed(
                strId,
                variantContentDataModel.title,
                variantContentDataModel.id,
                SCREEN_NAME
            )
        }
    }

    /**
     * Filled with the whole loaded product in onSuccessProductModel.
     */
    internal val bulkPriceAdapter: BulkPriceAdapter by lazy { BulkPriceAdapter() }

    /**
     * Applies an installation choice from the service list; a null argument clears the selection
     * locally without telling the variant view model.
     */
    internal suspend fun installationSelectionCoroutine(installService: InstallationItemModel?) {
        if (installService == null) {
            selectInstallationItem(installService)
            return
        }
        // The variant view model learns of a non-null choice before any branching, so it is
        // updated even when the delayed path is cancelled.
        variantViewModel.input.selectedInstallationItem(installService)
        // A single service option needs no delayed notification of the listener
        if (product?.installService?.items?.size.toDefaultValue() <= 1) {
            selectInstallationItem(installService)
            return
        }
        // With more than one service option, the change listener fires after a 500 ms pause, and
        // the selection is applied only after that.
        delay(500L)
        changeServiceVariantCallback?.invoke(installService)
        selectInstallationItem(installService)
    }

    /**
     * Simple name of the class enclosing an anonymous object created here, or SCREEN_NAME when
     * there is none. It is sent as the screen name with service events.
     */
    internal val formulaScreenName by lazy {
        object {}.javaClass.enclosingClass?.simpleName.toDefaultValue(SCREEN_NAME)
    }
    /**
     * Title of the last chosen variant or installation item, sent with ChangeVariant on Save.
     */
    internal var serviceLabel: String? = null
    /**
     * Read from the "AREA_ARGS" argument. It seeds the area calculator and is the fallback area in
     * updateServicePrice while the view model's area is 0.0.
     */
    internal var areaArgs: AreaCalculationArgs? = null
    /**
     * The four colour lists resolve lazily on first use in updateAddToCartButtons, so they need an
     * attached context then.
     */
    private val disabledTint by lazy {
        ContextCompat.getColorStateList(requireContext(), R.color.grayscale_light_900)
    }
    private val enabledTint by lazy {
        ContextCompat.getColorStateList(requireContext(), R.color.primary_base)
    }
    private val disabledTextColor by lazy {
        ContextCompat.getColorStateList(requireContext(), R.color.grayscale_light_100)
    }
    private val enabledTextColor by lazy {
        ContextCompat.getColorStateList(requireContext(), R.color.white)
    }

    /**
     * Id of the product the sheet currently stands for: the argument product's objectId at first,
     * then whatever a variant choice resolves to. While it is null Save does nothing.
     */
    internal var productId: String? = null
    /**
     * ACTION_TYPE argument. ADD_TO_CART and BUY_NOW choose the button page and enable the price
     * and calculator sections; any other value removes the service section.
     */
    internal var actionType: String? = null
    /**
     * Set to the variant's type id on a variant choice and to a fixed label on an installation
     * choice; sent with ChangeVariant.
     */
    internal var selectedServiceType: String? = null

    /**
     * Host callbacks stored by the setters at the end of the class; while one is null its events
     * are dropped.
     */
    internal var variantActionCallback: ((VariantAction) -> Unit)? = null
    internal var dismissCallback: (() -> Unit)? = null
    internal var changeServiceVariantCallback: ((InstallationItemModel?) -> Unit)? = null

    /**
     * Starts from the INSTALLATION_ITEM argument. It is used to match service prices, to build the
     * installation label and to send the add-to-cart and buy-now requests.
     */
    internal var selectedInstallationItem: InstallationItemModel? = null
    internal var launcherProductDetail: ActivityResultLauncher<Intent>? = null
    /**
     * Passed to the checkout screen after a successful buy now.
     */
    internal var launcherAddAddress: ActivityResultLauncher<Intent>? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so without a QUANTITY argument this starts at 0
     * and both purchase buttons stay disabled; it is null only when there are no arguments.
     */
    internal var quantity: Int? = null
    internal var product: ProductModel? = null

    /**
     * Until the product model loads, both limits are 0 and the stock limit is not ignored.
     */
    internal var minQuantity: Int = 0
    internal var maxQuantity: Int = 0
    internal var ignoreStockLimit: Boolean = false

    /**
     * Forwarded unchanged with every product-added event.
     */
    internal var isSkuVariantChanged: Boolean = false

    internal var analyticsEventModel: AnalyticsEventModel? = null

    /**
     * Kept so the skeleton bound while loading can be hidden when loading ends.
     */
    internal var recyclerSkeletonScreen: RecyclerViewSkeletonScreen? = null

    /**
     * Holds the final-price skeleton from the latest showFinalPriceSkeleton call;
     * displayFinalPriceSection and onSuccessProductModel hide it.
     */
    internal var viewSkeletonScreen: ViewSkeletonScreen? = null

    /**
     * View types are not isolated, so the view type values of the child adapters must not clash.
     */
    internal val concatAdapter: ConcatAdapter by lazy {
        // Child order is the order of the sections in the list; serviceExpandableAdapter may be
        // removed later in onSuccessProductModel.
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            variantExpandableAdapter,
            serviceExpandableAdapter,
            areaCalculatorAdapter,
            priceSectionAdapter,
            bulkPriceAdapter,
        )
    }

    companion object {
        /**
         * Argument keys and action values read in onCreate and onSuccessProductModel; "AREA_ARGS",
         * "IS_SKU_VARIANT_CHANGED" and "ANALYTICS" are read as literal keys instead.
         */
        const val ADD_TO_CART = "ADD_TO_CART"
        const val BUY_NOW = "BUY_NOW"
        const val ACTION_TYPE = "ACTION_TYPE"
        const val PRODUCT = "PRODUCT"
        const val PRODUCT_INDEX = "PRODUCT_INDEX"
        const val QUANTITY = "QUANTITY"
        const val PLEASE_ENTER_A_VALID_NUMBER = "Please enter a valid number."
        const val INSTALLATION_ITEM = "INSTALLATION_ITEM"
        const val ADS_TRACKING_MODEL = "ADS_TRACKING_MODEL"
        /**
         * Tooltip width, margin and arrow size for the area info tooltip.
         */
        const val WIDTH = 256
        const val MARGIN = 4
        const val ARROW_SIZE = 6
        const val SCREEN_NAME = "PDP"

        /**
         * Stores only the two launchers and sets no arguments, so the caller must supply the
         * argument Bundle before onCreate reads it.
         */
        fun newInstance(
            launcherProductDetail: ActivityResultLauncher<Intent>?, launcherAddAddress: ActivityResultLauncher<Intent>?
        ): ConfirmVariantBottomSheetFragment =
            ConfirmVariantBottomSheetFragment().apply {
                this.launcherProductDetail = launcherProductDetail
                this.launcherAddAddress = launcherAddAddress
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is read once here. Later changes live in the fields and view models, not
        // in the Bundle.
        quantity = arguments?.getInt(QUANTITY)
        areaArgs = arguments?.getParcelableCompat("AREA_ARGS", AreaCalculationArgs::class.java)
        actionType = arguments?.getString(ACTION_TYPE)
        selectedInstallationItem = arguments?.getParcelable(INSTALLATION_ITEM)

        product = arguments?.getParcelable(PRODUCT)

        isSkuVariantChanged = arguments?.getBoolean("IS_SKU_VARIANT_CHANGED", false).toDefaultValue()

        productDetailViewModel.input.setAdsTrackingModel(
            arguments?.getParcelable<ProductAdsAnalyticModel>(ADS_TRACKING_MODEL)
        )
        // With an "ANALYTICS" model, it is kept for event entry points and passed to the product
        // detail view model.
        arguments?.let { bundle ->
            bundle.getParcelable<AnalyticsEventModel>("ANALYTICS")?.let { eventModel ->
                analyticsEventModel = eventModel
                productDetailViewModel.input.setAnalyticsModel(eventModel)
            }
        }

        // Must run after the block above, which is what fills analyticsEventModel; without an
        // analytics argument the tag id takes its default.
        productDetailViewModel.tagIdfier = analyticsEventModel?.tagIdfier.toDefaultValue()
    }

    /**
     * Inflated without attaching, since the fragment machinery adds the returned root to the
     * container.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentBottomSheetConfirmVariantBinding =
        FragmentBottomSheetConfirmVariantBinding.inflate(inflater, container, false)

    override fun initView() {
        with(binding) {
            // The adapter is attached before the product loads, and the final-price skeleton is
            // shown until a best price or product model replaces it.
            rvVariant.adapter = concatAdapter
            rvVariant.addItemDecoration(
                DividerItemDecoration(
                    rvVariant.context.getDrawableResource(R.drawable.divider_horizontal),
                )
            )
            showFinalPriceSkeleton()

            productDetailViewModel.utmData = product?.utmData

            product?.let { product ->
                this@ConfirmVariantBottomSheetFragment.product = product
                // Without an objectId no product is requested, so the sheet keeps its skeletons.
                product.objectId?.let {
                    productDetailViewModel.productId = it
                    productDetailViewModel.quantity = productDetailViewModel.quantity.toDefaultValue()
                    productId = it
                    productDetailViewModel.quantity = quantity?.toLong().toDefaultValue()
                    variantViewModel.input.updateQuantity(quantity?.toLong().toDefaultValue())
                    // The loaded product arrives through the productModel observer in
                    // initObserver, which calls onSuccessProductModel.
                    variantViewModel.input.getProduct(it, true)
                    variantExpandableAdapter.updateSelectedId(it)
                }
            }
            // At this point only the argument product is known; onSuccessProductModel runs this
            // again with the loaded model.
            updateAddToCartButtons()
            // The text is set before the watcher is added, so the initial value does not run the
            // watcher.
            etQuantity.setText(quantity.toString())
            etQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Example: "12" sets the fragment and both view models to 12 and refreshes the box
                // and buttons. An input too large for Int fails in toInt before any assignment, so
                // the old quantity stays and an error snackbar appears.
                override fun afterTextChanged(s: Editable?) {
                    // An empty field leaves the last quantity unchanged. Typed input and the
                    // plus/minus buttons reach both view models through here.
                    s.toString().let { input ->
                        if (input.isNotEmpty()) {
                            try {
                                quantity = input.toInt()
                                productDetailViewModel.quantity = input.toLong()
                                variantViewModel.input.updateQuantity(input.toLong())
                                updateQuantityBackground()
                                updateQuantityButtons()
                                updateAddToCartButtons()
                            } catch (_: NumberFormatException) {
                                requireActivity().snackError(PLEASE_ENTER_A_VALID_NUMBER)
                            }
                        }
                    }
                }
            })

            // Sends the chosen product, quantity and service labels to the host and closes; with
            // no productId neither happens.
            btnSave.setOnDelayClickable {
                productId?.let { id ->
                    variantActionCallback?.invoke(
                        VariantAction.ChangeVariant(id, quantity, selectedServiceType, serviceLabel)
                    )
                    dismissCallback?.invoke()
                }
            }

            // Opens the product page with whatever model the variant view model holds at the time,
            // then closes the sheet.
            btnDetail.setOnDelayClickable {
                appRoutable.toProductDetail(requireActivity(), variantViewModel.productModel.value)
                dismissCallback?.invoke()
            }

            btnMinus.setOnClickListener {
                // Stops at the minimum; the watcher on the field applies the new quantity.
                if (quantity.toDefaultValue() <= minQuantity) return@setOnClickListener
                // Example: quantity 5 with minQuantity 1 becomes 4, and setText passes it through
                // the watcher.
                quantity = quantity!! - 1
                etQuantity.setText(quantity.toString())
                etQuantity.clearFocus()
            }

            btnPlus.setOnClickListener {
                // The quantity is raised only while it is below maxQuantity, unless the stock
                // limit is ignored.
                if (quantity.toDefaultValue() < maxQuantity || ignoreStockLimit) {
                    // Example: with maxQuantity 10 a quantity of 10 stays 10, while a product with
                    // null stock has no ceiling.
                    quantity = quantity!! + 1
                    etQuantity.setText(quantity.toString())
                    etQuantity.clearFocus()
                }
            }

            btnAddToCart.setOnDelayClickable { addToCart() }

            btnBuyNow.setOnDelayClickable { buyNow() }
        }
    }

    /**
     * The request uses the variant view model's quantity and productId, while the analytics event
     * below uses the fragment's quantity.
     */
    private fun addToCart() {
        variantViewModel.productId = productId.toDefaultValue()
        // The installation quantity is computed once and passed to addToCart.
        val installationQuantity =
            productDetailViewModel.input.getInstallationQuantity(variantViewModel.quantity.toDefaultValue())
        // The result is observed once, tied to the view lifecycle. Success closes the sheet, a
        // cart limit is reported to the host before closing, and an error shows a snackbar and
        // leaves the sheet open.
        variantViewModel.input.addToCart(
            productId.toDefaultValue(),
            variantViewModel.quantity.toDefaultValue(),
            false,
            selectedInstallationItem,
            installationQuantity
        ).observeOnce(viewLifecycleOwner) {
            when (it) {
                is VariantBottomSheetViewModelImpl.AddToCartState.Success -> dismissCallback?.invoke()
                is VariantBottomSheetViewModelImpl.AddToCartState.CartMaximumLimit -> {
                    variantActionCallback?.invoke(VariantAction.CartMaximumLimit(it.message, it.detail))
                    dismissCallback?.invoke()
                }
                is VariantBottomSheetViewModelImpl.AddToCartState.Error ->
                    requireActivity().snackError(it.error.message.toDefaultValue())
            }
        }
        // The product-added event is sent only when a product model is loaded.
        variantViewModel.productModel.value?.let {
            // This event is sent when the request is made, without waiting for its result, and the
            // model carries the product detail view model's utmData.
            productDetailViewModel.input.eventProductAdded(
                it.copy(utmData = productDetailViewModel.utmData),
                installationLabel(),
                analyticsEventModel?.entryPoint ?: SCREEN_NAME,
                quantity?.toLong().toDefaultValue(),
                arguments?.getInt(PRODUCT_INDEX).toDefaultValue(),
                isSkuVariantChanged,
            )
        }
    }

    /**
     * Same flow as addToCart, with the seller id added to the request.
     */
    private fun buyNow() {
        variantViewModel.productId = productId.toDefaultValue()
        val installationQuantity =
            productDetailViewModel.input.getInstallationQuantity(variantViewModel.quantity.toDefaultValue())
        variantViewModel.input.buyNow(
            productId.toDefaultValue(),
            product?.seller?.objectId,
            variantViewModel.quantity.toDefaultValue(),
            false,
            selectedInstallationItem,
            installationQuantity,
        ).observeOnce(viewLifecycleOwner) {
            // SuccessV2 closes the sheet and opens checkout with the returned quotation; an error
            // shows a snackbar; any other state is ignored.
            when (it) {
                is VariantBottomSheetViewModelImpl.BuyNowState.SuccessV2 -> {
                    dismissCallback?.invoke()
                    appRoutable.toCheckoutCompose(
                        requireActivity(),
                        quotation = it.result,
                        analyticEventModel = AnalyticsEventModel("Buy Now Button"),
                        launcher = launcherAddAddress,
                    )
                }
                is VariantBottomSheetViewModelImpl.BuyNowState.Error -> requireActivity().snackbarNegative(it.message)
                else -> Unit
            }
        }
        variantViewModel.productModel.value?.let {
            // Unlike addToCart, the model is sent without copying utmData into it.
            productDetailViewModel.input.eventProductAdded(
                it,
                installationLabel(),
                analyticsEventModel?.entryPoint ?: SCREEN_NAME,
                quantity?.toLong().toDefaultValue(),
                arguments?.getInt(PRODUCT_INDEX).toDefaultValue(),
                isSkuVariantChanged,
            )
        }
    }

    /** Null when the product has no install service; an unselected item reads "without installation". */
    private fun installationLabel(): String? = if (product?.installService != null) {
        selectedInstallationItem?.serviceTitle.toDefaultValue(getString(R.string.pdp_without_installation))
    } else {
        null
    }

    /**
     * Handed to the Compose final-price section as its copy action: logs the copy, confirms with a
     * snackbar and puts the code on the clipboard.
     */
    internal fun onCopyCodeClick(code: String) {
        productDetailViewModel.input.eventDiscountCopied("PDP popup")
        requireActivity().snackbarPositive(getString(R.string.coupon_code_copied))
        context?.saveClipboard("CLIP_BOARD", code)
    }

    /**
     * Example with minQuantity 1 and maxQuantity 10: at 1 minus is disabled and tinted light; at
     * 10 plus is disabled unless the stock limit is ignored. A quantity of 0 always disables
     * minus.
     */
    internal fun updateQuantityButtons() {
        binding.btnMinus.isEnabled =
            quantity.toDefaultValue() > minQuantity && quantity != 0
        binding.imgMinus.imageTintList = ColorStateList.valueOf(
            if (quantity.toDefaultValue() > minQuantity && quantity != 0) {
                requireContext().getColorResource(R.color.grayscale_dark_300)
            } else {
                requireContext().getColorResource(R.color.grayscale_mid_100)
            }
        )
        // Plus stays enabled past the stock count when the stock limit is ignored. Note that
        // maxQuantity comes from the product's stock.
        binding.btnPlus.isEnabled = quantity.toDefaultValue() < maxQuantity || ignoreStockLimit
        // The tint mirrors the enabled rule above, so a disabled plus button always looks light.
        binding.imgPlus.imageTintList = ColorStateList.valueOf(
            if (quantity.toDefaultValue() >= maxQuantity &&
                !ignoreStockLimit
            ) {
                requireContext().getColorResource(R.color.grayscale_mid_100)
            } else {
                requireContext().getColorResource(R.color.grayscale_dark_300)
            }
        )
    }

    /**
     * The result of isAddToCartEnable for the current quantity decides both buttons. A product
     * with null stock is also allowed whenever the quantity is above 0.
     */
    internal fun updateAddToCartButtons() {
        val stock = product?.isAddToCartEnable(variantViewModel.quantity.toDefaultValue())
        val allowAddToCartByOffline = product?.stock == null && variantViewModel.quantity.toDefaultValue() > 0
        val isAddToCart = stock == true || allowAddToCartByOffline

        binding.btnAddToCart.apply {
            backgroundTintList = if (isAddToCart) enabledTint else disabledTint
            setTextColor(if (isAddToCart) enabledTextColor else disabledTextColor)
            setIconTint(if (isAddToCart) enabledTextColor else disabledTextColor)
            isEnabled = isAddToCart && quantity != 0
        }

        binding.btnBuyNow.apply {
            isEnabled = isAddToCart && quantity != 0
        }

        // Stock status can only disable the buttons; tint and text colour keep the values chosen
        // above.
        when (product?.getItemStockStatus()) {
            "OUT_OF_STOCK" -> {
                binding.btnAddToCart.isEnabled = false
                binding.btnBuyNow.isEnabled = false
            }

            "INCOMING" -> {
                binding.btnAddToCart.isEnabled = false
                binding.btnBuyNow.isEnabled = false
            }

            else -> {
                binding.btnAddToCart.isVisible = true
            }
        }
    }

    /**
     * hasStock is true when the quantity box should show the maximum background. Example with
     * minQuantity 2 and maxQuantity 10: quantity 12 or 1 gives true, 5 gives false. Stock 0 gives
     * true for any quantity, and an ignored stock limit always gives the normal background.
     */
    internal fun updateQuantityBackground() {
        val hasStock = !ignoreStockLimit &&
            (maxQuantity == 0 ||
                (maxQuantity < quantity.toDefaultValue() && quantity != null) ||
                (minQuantity > quantity.toDefaultValue() && quantity != null))
        binding.layoutQuantityBox.background = if (hasStock) {
            requireContext().getDrawableResource(R.drawable.bg_variant_quantity_maximum)
        } else {
            requireContext().getDrawableResource(R.drawable.bg_variant_quantity)
        }
    }

    /**
     * Observers here use the fragment itself as lifecycle owner.
     */
    override fun initObserver() {
        // A null product model is ignored, so the sheet keeps its earlier state.
        variantViewModel.productModel.observe(this) {
            if (it != null) onSuccessProductModel(it)
        }

        shippingAddressViewModel.input.fetchDefaultAddress().run {
            shippingAddressViewModel.input.defaultAddress.observe(this@ConfirmVariantBottomSheetFragment) {}
        }
        // Full-screen loading is shown by the activity, not by the sheet.
        variantViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) activityShowLoading() else activityDismissLoading()
        }
        variantViewModel.skeletonLoading.observe(this) { isLoading ->
            // True shows the loading skeleton and false hides it.
            if (isLoading) {
                binding.layoutLoadingSkeleton.visibility = View.VISIBLE
                // A new skeleton is bound on every true value and only the latest one is kept for
                // hiding.
                recyclerSkeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                    .color(R.color.skeleton_shimmer)
                    .load(R.layout.view_product_detail_variant_bottom_sheet_skeleton)
                    .show()
            } else {
                binding.layoutLoadingSkeleton.visibility = View.GONE
                recyclerSkeletonScreen?.hide()
            }
        }

        // Example: with a selected id "B" and entries [A, B], B's price goes to the price section
        // and the service list. With no matching selection only the service list gets A's price
        // and the price section is left as it was.
        productDetailViewModel.servicePrice.observe(this) { installations ->
            variantViewModel.input.updateServicePrice(installations)
            val isAreaCalculationSupported = product?.isAreaCalculationSupported.toDefaultValue()
            val selectedItem = installations.firstOrNull {
                it.id == selectedInstallationItem?.id
            }?.servicePriceModel
            if (selectedItem != null) {
                priceSectionAdapter.updateServicePrice(selectedItem)
                priceSectionAdapter.updateArea(productDetailViewModel.area)
                serviceExpandableAdapter.updateServicePrice(selectedItem, isAreaCalculationSupported)
            } else {
                installations.firstOrNull()?.servicePriceModel?.let {
                    serviceExpandableAdapter.updateServicePrice(it, isAreaCalculationSupported)
                }
            }
        }

        productDetailViewModel.productBestPriceModel.observe(this) { bestPriceModel ->
            displayFinalPriceSection(bestPriceModel)
        }

        // A non-null service variant from the shared view model is applied as if chosen here; null
        // is ignored.
        variantViewModel.installationServiceVariant.observe(this) { installationItem ->
            if (installationItem != null) {
                selectInstallationItem(installationItem)
            }
        }

        // Area edits are debounced by 500 ms, so typing 1, 12 and 120 quickly sends only 120. An
        // upstream error is swallowed and ends collection; otherwise it runs until the lifecycle
        // scope ends.
        lifecycleScope.launch {
            areaCalculatorAdapter.areaStateFlow
                .debounce(500L)
                .catch { }
                .collect { area ->
                    productDetailViewModel.area = area
                    updateServicePrice()
                }
        }
    }

    /**
     * Replaces the final-price skeleton with the two Compose views, redrawing them with the given
     * model on every call.
     */
    internal fun displayFinalPriceSection(bestPriceModel: ProductBestPriceModel?) {
        priceSectionAdapter.setBestPriceItem(bestPriceModel)
        val product = productDetailViewModel.getProductModel
        binding.layoutProductVariantAboutInfo.layoutFinalPriceLoadingSkeleton.isVisible = false
        viewSkeletonScreen?.hide()
        // The discounted price shows only when both the price and its discount report a discount
        // and the product stored in onSuccessProductModel is not a coverage-area product.
        val showFinalPriceDiscounted = bestPriceModel?.price?.isHasDiscount() == true &&
            bestPriceModel.price?.discount?.isHasDiscount() == true && product?.isCoverageArea().toDefaultValue().not()
        with(binding.layoutProductVariantAboutInfo) {
            composeAfterDiscountApplied.isVisible = true
            composeAfterDiscountApplied.setContent {
                AppTheme { AfterDiscountApplied(bestPriceModel, showFinalPriceDiscounted) }
            }
            composeFinalPrice.isVisible = true
            composeFinalPrice.setContent {
                AppTheme { ConFirmVariantFinalPriceSection(bestPriceModel, ::onCopyCodeClick) }
            }
        }
    }

    /**
     * Example: a view model area of 12.5 is sent as 12.5, while 0.0 falls back to the argument
     * area, such as 25. Nothing is fetched when the product has no service items.
     */
    internal fun updateServicePrice() {
        if (product?.installService?.items != null) {
            productDetailViewModel.input.getServicePrice(
                product!!.installService!!.items!!,
                productDetailViewModel.area.takeIf { it != 0.0 } ?: areaArgs?.area.toDefaultValue(),
                variantViewModel.quantity.toDefaultValue()
            )
        }
    }

    /**
     * A null item clears the selection and sets the label to the "without installation" text. The
     * change event is sent either way, but prices are refetched only for a real selection.
     */
    internal fun selectInstallationItem(installationItem: InstallationItemModel?) {
        selectedInstallationItem = installationItem

        priceSectionAdapter.isInstall(selectedInstallationItem)

        serviceExpandableAdapter.setSelectedItem(installationItem)

        // Overrides any variant type id, so Save then reports the installation choice.
        selectedServiceType = "Installation Service"

        serviceLabel =
            installationItem?.serviceTitle.toDefaultValue(getString(R.string.pdp_without_installation))

        val product = productId.toDefaultValue()

        val serviceTypeId = installationItem?.id.toDefaultValue()

        variantViewModel.input.eventServiceProductVariantChanged(
            selectedServiceType,
            serviceLabel,
            product,
            serviceTypeId,
            formulaScreenName,
        )

        if (selectedInstallationItem != null) {
            updateServicePrice()
        }
    }

    internal fun showFinalPriceSkeleton() {
        with(binding.layoutProductVariantAboutInfo) {
            composeFinalPrice.isVisible = false
            layoutFinalPriceLoadingSkeleton.isVisible = true
            // Each call binds a new skeleton; only the latest is stored for hiding.
            viewSkeletonScreen = Skeleton.bind(layoutFinalPriceLoadingSkeleton)
                .color(R.color.skeleton_shimmer)
                .load(R.layout.view_product_final_price_skeleton)
                .show()
        }
    }

    private fun hideProductFinalPrice() {
        with(binding.layoutProductVariantAboutInfo) {
            composeFinalPrice.isVisible = true
            layoutFinalPriceLoadingSkeleton.isVisible = false
        }
    }

    private fun onSuccessProductModel(model: ProductModel) {
        // The old skeleton is hidden and a fresh one shown, which stays until the best-price
        // result from fetchABFinalPrice below replaces it.
        binding.layoutProductVariantAboutInfo.layoutFinalPriceLoadingSkeleton.isVisible = false
        viewSkeletonScreen?.hide()
        showFinalPriceSkeleton()
        // Everything below depends on a variant; a product without one only hides the skeletons
        // and leaves the sheet unbound. As on the product page, each choice gets the ids of the
        // products it stands for (handleDuplicateVariant), which the selection resolves.
        val variant = model.variant?.handleDuplicateVariant(model.objectId.toDefaultValue())?.first ?: return
        priceSectionAdapter.setBestPriceItem(isUpdatedFinalPrice = false)
        bulkPriceAdapter.setItem(model)
        variantExpandableAdapter.setItem(variant)
        serviceExpandableAdapter.setItems(model.installService)
        serviceExpandableAdapter.setSelectedItem(selectedInstallationItem)
        // From here on the loaded model replaces the argument product in every check that reads
        // product.
        product = model

        // The model and id are set before fetchABFinalPrice is called; the result returns through
        // the productBestPriceModel observer.
        productDetailViewModel.getProductModel = model
        productDetailViewModel.productId = model.objectId.toDefaultValue()
        productDetailViewModel.input.fetchABFinalPrice()
        with(binding) {
            // maxQuantity comes from stock, and a null stock leaves max at its default and lifts
            // the limit instead.
            minQuantity = model.minQuantity.toDefaultValue()
            maxQuantity = model.stock.toDefaultValue()
            // A null stock means no stock limit.
            ignoreStockLimit = model.stock == null
            updateQuantityBackground()
            updateQuantityButtons()
            model.gallery?.getOrNull(0)?.url.loadImage(layoutProductVariantAboutInfo.imgProduct)
            with(layoutProductVariantAboutInfo) {
                // The remaining-stock row shows when isStockLessThanOrEqual(3) holds; the
                // out-of-stock label needs stock 0 with a limit in force, so null stock never
                // shows it.
                layoutStockRemaining.isVisible = model.isStockLessThanOrEqual(3)
                tvStockRemaining.text = String.format(
                    getString(R.string.product_out_of_product_quantity),
                    model.stock.toDefaultValue(),
                )
                tvOutOfStock.isVisible = model.stock.toDefaultValue() == 0 && !ignoreStockLimit
                with(layoutPriceDetail) {
                    tvPricePerUnitPrefix.text = String.format(
                        getString(R.string.product_price_per_unit_quantity),
                        model.unitPackage ?: getString(R.string.product_default_unit),
                    )
                    tvPricePerUnit.text = String.format(
                        getString(R.string.variant_price),
                        model.pricePackageDisplayFormatted,
                    )
                    // The per-unit price row is shown only when a package price exists; the
                    // coverage row only when a coverage area exists.
                    layoutParent.isVisible = model.pricePackage != null
                    layoutQuantityValue.isVisible = model.coverageArea != null
                    tvValueQuantityPrefix.text = String.format(
                        getString(R.string.product_value_unit_package),
                        model.unitPackage ?: getString(R.string.product_default_unit),
                    )
                    tvValueQuantity.text = String.format(
                        getString(R.string.variant_quantity),
                        model.coverageArea.toDefaultValue(),
                        model.unit ?: getString(R.string.product_default_unit),
                    )
                }
            }

            // The price section and area calculator are set up only for these two action types.
            if (actionType == BUY_NOW || actionType == ADD_TO_CART) {
                priceSectionAdapter.init(
                    product = model,
                    quantity = variantViewModel.quantity.toDefaultValue(),
                    installationServiceItem = selectedInstallationItem,
                )
                // The calculator needs showAreaCalculator plus both a coverage area and a package
                // unit.
                if (model.showAreaCalculator && model.coverageArea != null && model.unitPackage != null) {
                    val args = areaArgs
                    val area = args?.area
                    // With area arguments that carry an area, the calculator starts from that
                    // area; otherwise from the current quantity, with a reserve of 10 percent.
                    if (area != null) {
                        // Example: area arguments with area 30 start the calculator at 30. Without
                        // them, a quantity of 4 starts it from 4 with reserve 10 and the reserve
                        // check on, then pushes 4 into it.
                        areaCalculatorAdapter.init(model, area.toDouble(), args.isAreaReserveCheck, args.areaReservePercentage)
                    } else {
                        areaCalculatorAdapter.init(
                            model,
                            variantViewModel.quantity.toDefaultValue(),
                            args?.areaReservePercentage ?: 10,
                            args?.isAreaReserveCheck ?: true,
                        )
                        areaCalculatorAdapter.updateQuantity(variantViewModel.quantity.toDefaultValue())
                    }
                }
            } else {
                // For other action types the service section is removed from the list.
                concatAdapter.removeAdapter(serviceExpandableAdapter)
            }
            layoutVfButton.isVisible = true
            // Button page per action: add to cart, buy now, or the default page
            layoutVfButton.displayedChild = when (actionType) {
                ADD_TO_CART -> 1
                BUY_NOW -> 2
                else -> 0
            }
        }
        // Buttons and service price are refreshed last, once the stock limits and the selection
        // from the loaded model are in place.
        updateAddToCartButtons()
        updateServicePrice()
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        variantViewModel,
        productDetailViewModel,
        shippingAddressViewModel
    )

    /**
     * The host sets these three callbacks; each call replaces the earlier callback, and null stops
     * that kind of event.
     */
    fun setOnChangeServiceVariantListener(onChangeServiceVariant: ((InstallationItemModel?) -> Unit)?) {
        changeServiceVariantCallback = onChangeServiceVariant
    }

    fun setVariantAction(action: ((VariantAction) -> Unit)?) {
        variantActionCallback = action
    }

    fun setDismissListener(onDismiss: (() -> Unit)?) {
        dismissCallback = onDismiss
    }
}
