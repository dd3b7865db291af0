package com.zalvator.app.ui.variant

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.zalvator.app.ui.variant.adapter.VariantExpandableAdapter
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.snackError
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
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

@Suppress("TooManyFunctions")
class ConfirmVariantBottomSheetFragment : BaseFragment<FragmentBottomSheetConfirmVariantBinding>() {
    internal val variantViewModel: VariantBottomSheetViewModel by activityViewModel()
    internal val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val shippingAddressViewModel: ShippingAddressViewModel by viewModel()

    internal val areaCalculatorAdapter: AreaCalculatorAdapter by lazy {
        AreaCalculatorAdapter(lifecycleScope).apply {
            // Tapping a preset area applies it immediately, with no debounce.
            setOnAreaItemClickListener { area ->
                productDetailViewModel.setArea(area.toDouble())
                updateServicePrice()
            }
        }
    }

    internal val priceSectionAdapter: PriceSectionAdapter by lazy {
        PriceSectionAdapter(
            onCopyCodeClick = { code ->
                onCopyCodeClick(code)
            },
        )
    }

    internal val serviceExpandableAdapter: ServiceExpandableAdapter by lazy {
        ServiceExpandableAdapter(
            onChangeCallback = { installService ->
                lifecycleScope.launch {
                    // A null item skips updating the view model's selected installation item and
                    // the delayed listener call. It only clears the local selection.
                    if (installService == null) {
                        selectInstallationItem(installService)
                        return@launch
                    }
                    variantViewModel.input.selectedInstallationItem(installService)
                    // A single service option needs no delayed notification of the listener
                    if (product?.installService?.items?.size.toDefaultValue() <= 1) {
                        selectInstallationItem(installService)
                        return@launch
                    }
                    // With more than one service option, the change listener fires after a 500 ms
                    // pause, and the selection is applied only after that. With a single option,
                    // or a null item, the selection is applied at once and the listener is not
                    // called.
                    delay(500L)
                    changeServiceVariantCallback?.invoke(installService)
                    selectInstallationItem(installService)
                }
            },
        )
    }

    internal val variantExpandableAdapter: VariantExpandableAdapter by lazy {
        VariantExpandableAdapter(
            onChangeCallback = { product ->
                product.objectId?.let {
                    // Picking another variant reloads that product. onSuccessProductModel then
                    // recomputes the stock bounds and clamps the quantity.
                    productId = it
                    variantViewModel.input.getProduct(it, true)
                    variantExpandableAdapter.updateSelectedId(it)
                }
            },
        )
    }

    private val formulaScreenName by lazy {
        // This resolves to the enclosing class's simple name, which is this fragment. SCREEN_NAME
        // is used only if that name is null.
        object {}.javaClass.enclosingClass?.simpleName.toDefaultValue(SCREEN_NAME)
    }
    internal var serviceLabel: String? = null
    internal var areaArgs: AreaCalculationArgs? = null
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

    internal var productId: String? = null
    internal var actionType: String? = null
    internal var selectedServiceType: String? = null

    internal var variantActionCallback: ((VariantAction) -> Unit)? = null
    internal var dismissCallback: (() -> Unit)? = null
    internal var changeServiceVariantCallback: ((InstallationItemModel?) -> Unit)? = null

    internal var selectedInstallationItem: InstallationItemModel? = null
    private var launcherProductDetail: ActivityResultLauncher<Intent>? = null
    private var launcherAddAddress: ActivityResultLauncher<Intent>? = null
    internal var quantity: Int? = null
    internal var product: ProductModel? = null

    internal var minQuantity: Int = 0
    internal var maxQuantity: Int = 0
    internal var ignoreStockLimit: Boolean = false

    internal var isSkuVariantChanged: Boolean = false

    internal var analyticsEventModel: AnalyticsEventModel? = null

    internal var recyclerSkeletonScreen: RecyclerViewSkeletonScreen? = null

    internal var viewSkeletonScreen: ViewSkeletonScreen? = null

    /**
     * Shared stable IDs require every child adapter to give IDs that are unique across all four
     * adapters. View types are not isolated, so the view type values must not clash either.
     */
    private val concatAdapterConfig by lazy {
        ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .setIsolateViewTypes(false)
            .build()
    }

    internal val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            concatAdapterConfig,
            variantExpandableAdapter,
            areaCalculatorAdapter,
            serviceExpandableAdapter,
            priceSectionAdapter,
        )
    }

    companion object {
        const val ADD_TO_CART = "ADD_TO_CART"
        const val BUY_NOW = "BUY_NOW"
        const val ACTION_TYPE = "ACTION_TYPE"
        const val PRODUCT = "PRODUCT"
        const val PRODUCT_INDEX = "PRODUCT_INDEX"
        const val QUANTITY = "QUANTITY"
        const val PLEASE_ENTER_A_VALID_NUMBER = "Please enter a valid number."
        const val INSTALLATION_ITEM = "INSTALLATION_ITEM"
        const val ADS_TRACKING_MODEL = "ADS_TRACKING_MODEL"
        const val WIDTH = 256
        const val MARGIN = 4
        const val ARROW_SIZE = 6
        const val SCREEN_NAME = "PDP"

        /**
         * The launchers are held in plain fields rather than arguments. A fragment recreated by
         * the system has them as null.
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
        quantity = arguments?.getInt(QUANTITY)
        areaArgs = arguments?.getParcelableCompat("AREA_ARGS", AreaCalculationArgs::class.java)
        actionType = arguments?.getString(ACTION_TYPE)
        // The product and installation item come from arguments at creation. After the first
        // product load, `product` is replaced by the loaded model.
        selectedInstallationItem = arguments?.getParcelable(INSTALLATION_ITEM)

        product = arguments?.getParcelable(PRODUCT)

        isSkuVariantChanged = arguments?.getBoolean("IS_SKU_VARIANT_CHANGED", false).toDefaultValue()

        productDetailViewModel.input.setAdsTrackingModel(
            arguments?.getParcelable<ProductAdsAnalyticModel>(ADS_TRACKING_MODEL)
        )
        arguments?.let { bundle ->
            bundle.getParcelable<AnalyticsEventModel>("ANALYTICS")?.let { eventModel ->
                analyticsEventModel = eventModel
                productDetailViewModel.input.setAnalyticsModel(eventModel)
            }
        }

        // With no ANALYTICS argument, the tag is set to the default value rather than left unset.
        productDetailViewModel.setTagIdfier(analyticsEventModel?.tagIdfier.toDefaultValue())
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentBottomSheetConfirmVariantBinding =
        FragmentBottomSheetConfirmVariantBinding.inflate(inflater, container, false)

    override fun initView() {
        with(binding) {
            rvVariant.adapter = concatAdapter
            rvVariant.addItemDecoration(
                DividerItemDecoration(
                    rvVariant.context.getDrawableResource(R.drawable.divider_horizontal),
                )
            )
            showFinalPriceSkeleton()

            productDetailViewModel.setUtmData(product?.utmData)

            product?.let { product ->
                this@ConfirmVariantBottomSheetFragment.product = product
                product.objectId?.let {
                    productDetailViewModel.setProductId(it)
                    // The quantity is set twice here. The second call, taken from the fragment
                    // arguments, wins, and a missing QUANTITY argument becomes the default value.
                    productDetailViewModel.setQuantity(productDetailViewModel.quantity.toLong().toDefaultValue())
                    productId = it
                    productDetailViewModel.setQuantity(quantity?.toLong().toDefaultValue())
                    variantViewModel.input.updateQuantity(quantity?.toLong().toDefaultValue())
                    variantViewModel.input.getProduct(it, true)
                    variantExpandableAdapter.updateSelectedId(it)
                }
            }
            updateAddToCartButtons()
            // A null quantity is written as the text "null". The watcher below then fails to parse
            // it and shows the invalid-number snackbar.
            etQuantity.setText(quantity.toString())
            etQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // An empty field leaves the last quantity unchanged. Note that typed input
                    // updates only the local quantity and the button states, not either view
                    // model.
                    s.toString().let { input ->
                        if (input.isNotEmpty()) {
                            try {
                                quantity = input.toInt()
                                updateQuantityBackground()
                                updateQuantityButtons()
                            } catch (_: NumberFormatException) {
                                requireActivity().snackError(PLEASE_ENTER_A_VALID_NUMBER)
                            }
                        }
                    }
                }
            })

            btnSave.setOnDelayClickable {
                dismiss()
                // Only when no installation item is selected, or the product has no install
                // service, does saving recompute the service price and report the current
                // selection. With an item selected, this is left to the selection flow.
                if (selectedInstallationItem == null || product?.installService == null) {
                    updateServicePrice()
                    changeServiceVariantCallback?.invoke(selectedInstallationItem)
                }
            }

            btnDetail.setOnDelayClickable {
                dismiss()
                if (selectedInstallationItem == null || product?.installService == null) {
                    changeServiceVariantCallback?.invoke(selectedInstallationItem)
                }
            }

            btnMinus.setOnClickListener {
                if (minQuantity.toDefaultValue() < quantity.toDefaultValue()) {
                    quantity.toDefaultValue().let {
                        // The extra check keeps the quantity from going below 0 even when
                        // minQuantity is negative.
                        if (it > 0) {
                            quantity = it - 1
                            productDetailViewModel.setQuantity(quantity?.toLong().toDefaultValue())
                            variantViewModel.input.updateQuantity(quantity?.toLong().toDefaultValue())
                            updateQuantityBackground()
                            updateQuantityButtons()
                            updateAddToCartButtons()
                        }
                        // This runs even when the decrement was skipped at 0, so the service price
                        // is refreshed on every allowed minus tap.
                        if (selectedInstallationItem == null || product?.installService == null) {
                            updateServicePrice()
                        }
                    }
                }
            }

            btnPlus.setOnClickListener {
                if (quantity.toDefaultValue() < maxQuantity || ignoreStockLimit) {
                    quantity.toDefaultValue().let {
                        quantity = it + 1
                        productDetailViewModel.setQuantity(quantity?.toLong().toDefaultValue())
                        variantViewModel.input.updateQuantity(quantity?.toLong().toDefaultValue())
                        updateQuantityBackground()
                        updateQuantityButtons()
                        updateAddToCartButtons()
                    }
                    if (selectedInstallationItem == null || product?.installService == null) {
                        updateServicePrice()
                    }
                }
            }

            btnAddToCart.setOnDelayClickable {
                dismiss()
                variantActionCallback?.invoke(
                    VariantAction(
                        actionType = ADD_TO_CART,
                        quantity = quantity,
                        product = product,
                        isSkuVariantChanged = isSkuVariantChanged,
                        selectedServiceType = selectedServiceType.toDefaultValue(),
                        serviceLabel = serviceLabel.toDefaultValue(),
                    )
                )
            }

            btnBuyNow.setOnDelayClickable {
                dismiss()
                variantActionCallback?.invoke(
                    VariantAction(
                        actionType = BUY_NOW,
                        quantity = quantity,
                        product = product,
                        isSkuVariantChanged = isSkuVariantChanged,
                        selectedServiceType = selectedServiceType.toDefaultValue(),
                        serviceLabel = serviceLabel.toDefaultValue(),
                    )
                )
            }
        }
    }

    internal fun onCopyCodeClick(code: String) {
        productDetailViewModel.input.eventDiscountCopied("PDP popup")
        requireActivity().snackbarPositive(getString(R.string.coupon_code_copied))
        context?.saveClipboard("CLIP_BOARD", code)
    }

    internal fun updateQuantityButtons() {
        // Minus is disabled at the minimum and also at 0. With minQuantity 0 and quantity 1, one
        // tap reaches 0 and minus turns off.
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
        // maxQuantity comes from the product's stockCount.
        binding.btnPlus.isEnabled = quantity.toDefaultValue() < maxQuantity || ignoreStockLimit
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

    internal fun updateAddToCartButtons() {
        // This uses the view model's quantity, not the local field, so the two must be kept in
        // step. Every quantity change below updates both.
        val stock = product?.isAddToCartEnable(variantViewModel.quantity.toDefaultValue())
        // A product with no stock value at all can still be added as long as the quantity is
        // positive.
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

        // The stock status overrides the checks above. OUT_OF_STOCK and INCOMING always disable
        // both buttons, whatever the quantity.
        when (product?.itemStockStatus) {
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

    internal fun updateQuantityBackground() {
        // True when the quantity box should show the "maximum" background. This happens when stock
        // is unknown or zero (maxQuantity == 0), or when the quantity is above the maximum or
        // below the minimum. Ignoring the stock limit always keeps the normal background.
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

    override fun initObserver() {
        variantViewModel.productModel.observe(this) {
            it.response(::onSuccessProductModel)
        }

        // The default address is fetched once, when observers are set up. Its result is observed
        // only to be consumed; nothing is read from it here.
        shippingAddressViewModel.input.fetchDefaultAddress().run {
            shippingAddressViewModel.input.defaultAddress.observe(this@ConfirmVariantBottomSheetFragment) {
                it.response()
            }
        }
        variantViewModel.isLoading().observe(this) {
            startLoading(it)
        }
        variantViewModel.skeletonLoading.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        productDetailViewModel.servicePrice.observe(this) {
            it.response { servicePriceListItem ->
                priceSectionAdapter.updateServicePrices(servicePriceListItem.orEmpty())
            }
        }

        productDetailViewModel.productBestPriceModel.observe(this) {
            // The final price skeleton shown in initView is hidden only when the best price
            // arrives. If that request never succeeds, the skeleton stays visible.
            it.response { latestPriceModel ->
                hideProductFinalPrice()
                priceSectionAdapter.updateLatestPrices(latestPriceModel)
            }
        }

        variantViewModel.installationServiceVariant.observe(this) { installationItem ->
            if (installationItem != null) {
                selectInstallationItem(installationItem)
            }
        }

        lifecycleScope.launch {
            // Area edits are debounced by 500 ms so that typing does not trigger a price request
            // per keystroke. Errors in the flow are swallowed, which ends collection silently.
            areaCalculatorAdapter.areaStateFlow
                .debounce(500L)
                .catch { }
                .collect { area ->
                    productDetailViewModel.setArea(area.toDouble())
                    updateServicePrice()
                }
        }
    }

    internal fun updateServicePrice() {
        // This is skipped when the product has no install service items. The item list is non-null
        // here, so the `!!` chain cannot throw unless product is changed concurrently.
        if (product?.installService?.items != null) {
            productDetailViewModel.input.getServicePrice(
                product!!.installService!!.items!!,
                areaArgs?.area.toDefaultValue(),
                variantViewModel.quantity.toDefaultValue()
            )
        }
    }

    internal fun selectInstallationItem(installationItem: InstallationItemModel?) {
        selectedInstallationItem = installationItem

        priceSectionAdapter.isInstall(selectedInstallationItem)

        serviceExpandableAdapter.setSelectedItem(installationItem)

        // The service type is always reported as installation, including when the item is null and
        // the label falls back to "without installation".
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

        // The price is refreshed only for a real selection. Clearing the selection leaves the last
        // service prices shown.
        if (selectedInstallationItem != null) {
            updateServicePrice()
        }
    }

    internal fun showFinalPriceSkeleton() {
        with(binding.layoutProductVariantAboutInfo) {
            composeFinalPrice.isVisible = false
            layoutFinalPriceLoadingSkeleton.isVisible = true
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

    private fun onSuccessProductModel(product: ProductModel?) {
        priceSectionAdapter.setProductData(product, true)

        variantExpandableAdapter.updateProduct(product)

        serviceExpandableAdapter.updateProductModel(product)

        product?.let { selectedProduct ->
            this@ConfirmVariantBottomSheetFragment.product = selectedProduct

            maxQuantity = selectedProduct.stockCount.toDefaultValue()
            // The minimum comes from the product detail view model, not from the loaded product,
            // so it reflects whatever that view model holds at this moment.
            minQuantity = productDetailViewModel.getMinimumQuantity().toDefaultValue()

            areaCalculatorAdapter.updateExpandContent(
                isInitialList = isSkuVariantChanged,
            )

            // Quantity is clamped down to the stock count only when both the minimum and the
            // maximum are positive. A zero stock count therefore leaves the quantity unchanged
            // rather than forcing it to 0.
            if (minQuantity > 0 && maxQuantity > 0 && quantity.toDefaultValue() > selectedProduct.stockCount.toDefaultValue()) {
                quantity = selectedProduct.stockCount.toDefaultValue()
            }

            binding.etQuantity.setText(quantity.toDefaultValue().toString())
            updateQuantityButtons()

            updateQuantityBackground()

            selectedInstallationItem?.let {
                // A preselected default installation item is reapplied only when an action type
                // was given, so the auto-click below carries the service type and label along with
                // the action.
                if (it.isDefault == true && actionType != null) {
                    selectInstallationItem(it)
                }
            }

            // When the sheet was opened with an action type, the matching button is clicked as
            // soon as the product loads. That click dismisses the sheet and reports the action, so
            // the user never has to confirm by hand.
            when (actionType) {
                BUY_NOW -> binding.btnBuyNow.performClick()
                ADD_TO_CART -> binding.btnAddToCart.performClick()
                else -> {}
            }
        }

        // This runs even when the loaded product is null. In that case updateServicePrice does
        // nothing and the buttons fall to their disabled state.
        updateServicePrice()
        updateAddToCartButtons()
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        variantViewModel,
        productDetailViewModel,
        shippingAddressViewModel
    )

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
