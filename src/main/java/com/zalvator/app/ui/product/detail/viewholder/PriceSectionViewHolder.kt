/*
 * Renders one product's price section in a RecyclerView row: the quantity stepper and input, price
 * totals, delivery option, shipping location, stock and status messages, and the installation
 * rows. bind() first stores the row state (quantity, area, product, installation item, coverage
 * flag), then sets visibility, works out installation and best-price totals for the Compose price
 * view, and writes the quantity into the input only after disarming the text watcher. Typed edits
 * and plus/minus taps both end in the watcher, which refreshes stock controls and price texts and
 * reports the new quantity through updateQuantity. bindInstallationPrices reads quantity, area and
 * isInstallationShown as bind() left them, so it has to run after bind().
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.FinalPriceComposable
import com.airbnb.paris.utils.setPaddingHorizontal
import com.airbnb.paris.utils.setPaddingVertical
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemPriceSectionBinding
import com.zalvator.app.databinding.ViewSectionInstallationBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.visible
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.AnalyticsConstants
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.mapToProduct
import com.zalvator.model.model.product.shipping.DeliveryOptionModel
import com.zalvator.model.model.service.installer.ServicePriceItemModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getColorResourceStateList
import com.zalvator.style.util.extension.getDrawableResource

/**
 * All output goes through the constructor callbacks: updateQuantity gets each accepted quantity
 * together with the input view, onActionUpdateQuantity gets the quantity and an analytics action
 * constant, and feeSample gets the product's object id and quantity. isGuestMode changes only the
 * shipping label shown when no full address is known.
 */
class PriceSectionViewHolder(
    private val binding: ItemPriceSectionBinding,
    private val updateQuantity: (Long, TextView) -> Unit,
    val onActionUpdateQuantity: (Long, Int) -> Unit,
    private val openAddressSelector: () -> Unit,
    private val openShippingSelector: () -> Unit,
    private val feeSample: (String, Long) -> Unit,
    private val isGuestMode: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Tint lists are resolved once per holder. updateStockRemaining gives the plus and minus icons
     * the dark tint when a step is possible and the mid tint when it is not.
     */
    private val midTintStateList = itemView.context.getColorResourceStateList(R.color.grayscale_mid_300)
    private val darkTintStateList = itemView.context.getColorResourceStateList(R.color.grayscale_dark_300)

    /**
     * Current quantity. It is written by bind(), the watcher, the plus/minus buttons and
     * updatePriceTexts, and read by the free sample button, the installation totals and the
     * installation row titles.
     */
    var quantity = 0L

    /**
     * Set in bind(). While it is null the stock and price text updates do nothing, and the free
     * sample button sends nothing.
     */
    internal var product: ProductModel? = null
    /**
     * Watcher gate. bind() clears it right before its own setText, so that change only re-arms the
     * watcher and is not treated as a user edit.
     */
    private var isTextChangeEnabled = false
    /**
     * Becomes true once the input has lost focus. After that, typed changes also send
     * ACTION_PRODUCT_EDIT_QUANTITY. The plus/minus handlers clear it briefly around their setText.
     */
    var shouldTrackQuantityEdit = false
    private var isCalculate = false

    private var isSectionInformationShown: Boolean = false
    private var installationItem: InstallationItemModel? = null
    /**
     * Worked out in bind() and read by bindInstallationPrices to decide whether the installation
     * rows appear.
     */
    var isInstallationShown = false

    /**
     * Compared with the add-on's minimum quantity in bindInstallationPrices to choose the setup
     * fee description.
     */
    private var area = 0.0
    /**
     * Has the highest priority in updateStockStatus and also blocks the "ready to ship" stock
     * text.
     */
    private var isOutOfCoverageArea = false

    init {
        binding.includeQuantity.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(newQuantity: Editable?) {
                // The first change after bind() comes from setText() and is only used to arm the watcher
                if (isTextChangeEnabled) {
                    isCalculate = true
                    // Empty text, or a number with a leading zero such as "05", is rewritten with
                    // its parsed value. quantity is not changed in this branch. The setText call
                    // runs this watcher again with the cleaned text, and that nested call takes
                    // the else branch. For example "05" becomes "5", and "00" becomes "0".
                    if (newQuantity.toString().isEmpty() || checkZero(newQuantity.toString())) {
                        val defaultQuantity = newQuantity.toString().toLongOrNull().toDefaultValue()
                        binding.includeQuantity.etQuantity.setText(defaultQuantity.toString())
                        setQuantitySelection(defaultQuantity.toString().length)
                    } else {
                        quantity = newQuantity.toString().toLongOrNull().toDefaultValue()
                        // Stock controls and status are refreshed before the price texts and
                        // before the external callback, so all of them see the new quantity.
                        updateStockRemaining()
                        updateStockStatus()
                        updatePriceTexts(quantity)
                        updateQuantity.invoke(
                            quantity,
                            binding.includeQuantity.etQuantity
                        )

                        // The edit event is sent only after the input has lost focus at least
                        // once. Stepper taps turn this flag off around their setText, so a tap is
                        // not also reported as a typed edit.
                        if (shouldTrackQuantityEdit) {
                            onActionUpdateQuantity.invoke(
                                quantity,
                                AnalyticsConstants.ACTION_PRODUCT_EDIT_QUANTITY
                            )
                        }

                        // Moves the caret to the end of the new text, capped at 7 by
                        // setQuantitySelection.
                        setQuantitySelection(quantity.toString().length)
                    }
                } else {
                    isTextChangeEnabled = true
                }
            }
        })

        // Once the input loses focus, any later typed changes are reported to analytics as edits.
        binding.includeQuantity.etQuantity.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                shouldTrackQuantityEdit = true
            }
        }

        binding.btnFreeSample.setOnDelayClickable {
            // The sample is requested only when the product and its object id are both present.
            product?.objectId?.let {
                feeSample(it, quantity)
            }
        }

        // The count is not checked here. updateStockRemaining disables this button when the
        // product says the quantity is not below stock.
        binding.includeQuantity.layoutPlus.setOnClickListener {
            quantity++
            val trackEdit = shouldTrackQuantityEdit
            // Tracking is paused around setText so the watcher, which this setText triggers, does
            // not also send an edit event. The watcher still refreshes stock and prices and calls
            // updateQuantity. The increase event is sent below instead.
            shouldTrackQuantityEdit = false
            binding.includeQuantity.etQuantity.setText(quantity.toString())
            shouldTrackQuantityEdit = trackEdit
            setQuantitySelection(quantity.toString().length)
            onActionUpdateQuantity.invoke(
                quantity,
                AnalyticsConstants.ACTION_PRODUCT_INCREASE_QUANTITY
            )
        }

        binding.includeQuantity.layoutMinus.setOnClickListener {
            // Works like the plus handler. Whether this button is enabled follows the
            // minimum-quantity rules in updateStockRemaining.
            quantity--
            val trackEdit = shouldTrackQuantityEdit
            shouldTrackQuantityEdit = false
            binding.includeQuantity.etQuantity.setText(quantity.toString())
            shouldTrackQuantityEdit = trackEdit
            setQuantitySelection(quantity.toString().length)
            onActionUpdateQuantity.invoke(
                quantity,
                AnalyticsConstants.ACTION_PRODUCT_DECREASE_QUANTITY
            )
        }

        binding.layoutShippingLocation.setOnDelayClickable {
            openAddressSelector.invoke()
        }

        binding.layoutDelivery.setOnDelayClickable {
            openShippingSelector.invoke()
        }
    }

    /**
     * True only for text longer than one character that starts with '0': "07" gives true, while
     * "0" and "10" give false.
     */
    private fun checkZero(quantity: String): Boolean {
        return quantity.length > 1 && quantity[0] == '0'
    }

    /**
     * Shows or hides both installation rows and the plus icon between them together. bind() hides
     * them, and bindInstallationPrices shows them again when installation applies.
     */
    fun setInstallationVisible(isVisible: Boolean) {
        binding.includeInstallationPriceCost.layoutInstallation.isVisible = isVisible
        binding.includeInstallationSetupFee.layoutInstallation.isVisible = isVisible
        binding.ivPlus.isVisible = isVisible
    }

    /**
     * Fields are assigned first because the helpers called later (updatePriceTexts,
     * updateStockRemaining, updateStockStatus) read them instead of the parameters. The input text
     * is set last, with the watcher disarmed, so binding a row never sends quantity callbacks or
     * analytics.
     */
    fun bind(
        product: ProductModel?,
        deliveryOption: DeliveryOptionModel?,
        address: AddressModel?,
        servicePrice: ServicePriceItemModel?,
        quantity: Long,
        area: Double = 0.0,
        isCalculate: Boolean,
        isShowSectionInformation: Boolean,
        isBookmark: Boolean,
        isServiceBookingEnabled: Boolean,
        installationItem: InstallationItemModel?,
        itemBestPrice: ProductBestPriceModel? = null,
        isUpdatedFinalPrice: Boolean = false,
        outOfCoverageArea: Boolean = false,
    ) {
        this.isSectionInformationShown = isShowSectionInformation
        this.installationItem = installationItem
        this.quantity = quantity
        this.area = area
        this.isOutOfCoverageArea = outOfCoverageArea
        this.product = product
        // Installation rows start hidden on every bind, so a recycled holder never shows the
        // previous item's rows before bindInstallationPrices runs.
        setInstallationVisible(false)
        // When the information section is not shown, the container loses its padding and the
        // border loses its corner radius.
        if (!isSectionInformationShown) {
            binding.layoutContainer.setPaddingHorizontal(0)
            binding.layoutContainer.setPaddingVertical(0)
            binding.layoutBorder.setRadius(0f)
        }
        val tvPiecePerUnit = binding.tvPiecePerUnit
        tvPiecePerUnit.isVisible = product?.isAreaCalculationSupported.toDefaultValue()
        binding.btnFreeSample.isVisible = product?.freeSampleEnabled.toDefaultValue(false)
        // The button container follows the free sample button's visibility.
        binding.layoutButton.isVisible = binding.btnFreeSample.isVisible

        // Builds the installation as a product. Package price, minimum quantity and unit come from
        // the service price, and coverage area and the area-calculator flag come from the product.
        // The result is null when there is no installation item.
        val installationModel = installationItem?.mapToProduct(servicePrice)?.copy(
            pricePackage = servicePrice?.unitPrice?.toDouble().toDefaultValue(),
            minQuantity = servicePrice?.minimumAmount.toDefaultValue(),
            coverageArea = product?.coverageArea.toDefaultValue(),
            showAreaCalculator = product?.showAreaCalculator.toDefaultValue(),
            unitPackage = servicePrice?.unitTypeDisplay.toDefaultValue()
        )

        binding.layoutSectionInformation.isVisible = isSectionInformationShown
        binding.viewDivider.isVisible = isSectionInformationShown

        // Installation counts as shown only if an installation item exists and the service price
        // does not truncate to 0. For example, a price of 0.4 becomes 0 after toInt() and hides
        // the installation.
        isInstallationShown =
            !(servicePrice?.price?.toInt() == 0).toDefaultValue() && this.installationItem != null

        // The installation price is cut to a whole number and is 0 when installation is hidden.
        // Its original price falls back to the installation price when no original is set.
        val installationPrice =
            if (isInstallationShown) installationModel?.price?.toInt().toDefaultValue() else 0
        val installationPriceOriginal =
            if (isInstallationShown) installationModel?.priceOriginal?.toInt()
                .toDefaultValue(
                    installationPrice
                ) else 0
        val productPrice =
            product?.calculatePriceAndInstallTotal(quantity, this.installationItem)
        val productPriceOriginal = product?.calculatePriceOriginal(quantity)
        // The best-price totals plus the installation price. For example, a total final price of
        // 1000 with an installation price of 250 gives 1250. Both values are null when the
        // best-price model or its totals are missing.
        val finalPrice =
            itemBestPrice?.price?.totalFinalPrice?.plus(installationPrice)
        val finalPriceOriginal =
            itemBestPrice?.price?.originalTotalFinalPrice?.plus(installationPriceOriginal)

        // The Compose price view gets the product-based totals, the best-price totals and this
        // holder, so it can read the holder's state.
        binding.composeSumFinalPrice.setContent {
            AppTheme {
                FinalPriceComposable(
                    itemBestPrice,
                    isUpdatedFinalPrice,
                    productPrice,
                    productPriceOriginal,
                    product,
                    this@PriceSectionViewHolder,
                    installationModel,
                    finalPrice,
                    finalPriceOriginal
                )()
            }
        }

        // With a delivery option, a cost of exactly 0.0 shows the free label. Any other cost shows
        // the currency symbol and the formatted cost instead. Without an option, the delivery and
        // free-installation layouts are both hidden.
        if (deliveryOption != null) {
            binding.layoutDelivery.isVisible = true
            binding.layoutInstallation.isVisible = deliveryOption.isFreeInstallation
            binding.tvDeliveryFree.isVisible =
                deliveryOption.finalShippingCost.toDefaultValue() == 0.0
            binding.tvCurrencySymbol.isVisible =
                deliveryOption.finalShippingCost.toDefaultValue() != 0.0
            binding.tvCurrencySymbol.text = this.product?.currencySymbol
            binding.tvDeliveryPrice.isVisible =
                deliveryOption.finalShippingCost.toDefaultValue() != 0.0
            binding.tvDeliveryPrice.text = deliveryOption.finalShippingCostFormatted
            binding.tvDeliveryName.text = deliveryOption.displayName
        } else {
            binding.layoutDelivery.isVisible = false
            binding.layoutInstallation.isVisible = false
        }

        // A location counts as known only when both district and postal code are present.
        // Otherwise the location text is cleared, and the labels prompt the user to enter an
        // address, with separate wording for guest mode.
        val isShipment = address?.districtName != null && address.postalCode != null
        binding.tvLocation.text =
            if (isShipment) "${address?.districtName}, ${address?.postalCode}" else null
        if (!isShipment) {
            binding.tvEditLocation.text =
                binding.getString(R.string.product_detail_shipping_enter_address)
            binding.tvShipping.text =
                if (isGuestMode) {
                    binding.getString(R.string.pdp_guest_shipping_location)
                } else {
                    binding.getString(R.string.product_shipment)
                }
        } else {
            binding.tvShipping.text = binding.getString(R.string.ship_installation_at)
            binding.tvEditLocation.text = binding.getString(R.string.common_change)
        }

        // Also stores quantity again, and needs product and installationItem to be assigned
        // already.
        updatePriceTexts(quantity)

        val serviceDateLabel = product?.soonestServiceDateLabel
        // The soonest-date row is hidden when there is no label. When a label exists, the row is
        // visible only if service booking is enabled.
        if (serviceDateLabel.isNullOrEmpty()) {
            binding.layoutServiceBookingSoonestAvailable.gone()
        } else {
            binding.tvSoonestServiceDate.text = serviceDateLabel
            binding.layoutServiceBookingSoonestAvailable.isVisible = isServiceBookingEnabled
        }

        // Disarms the watcher so this setText only re-arms it and triggers no callbacks or
        // analytics.
        isTextChangeEnabled = false
        binding.includeQuantity.etQuantity.setText(quantity.toString())
        setQuantitySelection(quantity.toString().length)

        // Runs after the quantity text is in place, so the stock controls match the bound
        // quantity.
        updateStockRemaining()
        updateStockStatus()
    }

    /**
     * Puts the caret at the given position, capped at 7. For example, a length of 9 puts the caret
     * at 7. Callers pass the length of the text they have just set.
     */
    internal fun setQuantitySelection(textLength: Int) {
        val maxTextLength = 7

        val length = if (textLength <= 7) {
            textLength.toDefaultValue()
        } else {
            maxTextLength
        }

        binding.includeQuantity.etQuantity.setSelection(length)
    }

    private fun updateStockStatus() {
        // The first matching case wins: out of coverage, then OUT_OF_STOCK, then INCOMING. The
        // last two show the same unavailable message. In every other case the status line is
        // hidden.
        when {
            isOutOfCoverageArea -> {
                binding.tvStatus.apply {
                    text = binding.getString(R.string.pdp_out_of_coverage_area_error)
                    isVisible = true
                }
            }

            product?.getItemStockStatus() == "OUT_OF_STOCK" -> {
                binding.tvStatus.apply {
                    text = binding.getString(R.string.product_unavailable_description)
                    isVisible = true
                }
            }

            product?.getItemStockStatus() == "INCOMING" -> {
                binding.tvStatus.apply {
                    text = binding.getString(R.string.product_unavailable_description)
                    isVisible = true
                }
            }

            else -> binding.tvStatus.isVisible = false
        }
    }

    /**
     * Must run after bind(), because it uses quantity, area and isInstallationShown from it. Here
     * servicePrice is the installation as a product and installAddonPrice is the setup fee. A
     * non-null installationPrice replaces the computed installation cost.
     */
    fun bindInstallationPrices(
        servicePrice: ProductModel?,
        installAddonPrice: ProductModel?,
        installationPrice: Double?
    ) {
        with(installationPrice) {
            val context = itemView.context

            binding.includeInstallationPriceCost.run {
                bindInstallationRow(
                    isInstallationShown,
                    isAreaCalculationSupported = servicePrice?.isAreaCalculationSupported == true,
                    color = R.color.semantic_primary_border_mid,
                    label = R.string.installation_price_cost,
                    totalPrice = this@with ?: if (servicePrice?.isAreaCalculationSupported.toDefaultValue()) {
                        servicePrice?.pricePackage.toDefaultValue() * quantity
                    } else {
                        servicePrice?.price.toDefaultValue() * quantity
                    },
                    totalPriceOriginal = if (servicePrice?.isAreaCalculationSupported == true) {
                        null
                    } else {
                        servicePrice?.priceOriginal.toDefaultValue().times(quantity)
                    },
                    description = context
                        .getString(
                            R.string.icon_baht_with_price,
                            servicePrice?.pricePackageDisplayFormatted
                        )
                        .plus("/${servicePrice?.unitPackage.toDefaultValue()}"),
                    textColor = null
                )
            }

            binding.includeInstallationSetupFee.run {
                // Description for the setup fee row. It is shown by bindInstallationRow only when
                // the add-on is area-calculated.
                val friendPolicyMessage = StringBuilder()

                // Below the minimum area only the starting amount is shown
                if (area >= installAddonPrice?.minQuantity.toDefaultValue()) {
                    val policy = context.getString(
                        R.string.icon_baht_with_price,
                        installAddonPrice?.pricePackageDisplayFormatted
                    )

                    friendPolicyMessage.append(policy)
                    friendPolicyMessage.append("/")
                    friendPolicyMessage.append(installAddonPrice?.unitPackage)
                } else {
                    // Below the minimum it reads as the "starts from" text, the minimum quantity
                    // and the unit, separated by spaces. At or above the minimum it shows the
                    // formatted package price per unit.
                    friendPolicyMessage.append(context.getString(R.string.pdp_fee_starts_from))
                    friendPolicyMessage.append(" ")
                    friendPolicyMessage.append(installAddonPrice?.minQuantity)
                    friendPolicyMessage.append(" ")
                    friendPolicyMessage.append(installAddonPrice?.unitPackage)
                }

                // The setup fee row uses the add-on's plain price, which is not multiplied by
                // quantity. It becomes visible only when installation is shown.
                bindInstallationRow(
                    isShowSectionInformation = this@PriceSectionViewHolder.isInstallationShown,
                    isAreaCalculationSupported = installAddonPrice?.isAreaCalculationSupported == true,
                    color = R.color.semantic_support_yellow_bg_mid,
                    label = R.string.installation_setup_fee,
                    totalPrice = installAddonPrice?.price.toDefaultValue(),
                    totalPriceOriginal = installAddonPrice?.priceOriginal,
                    description = friendPolicyMessage.toString(),
                    textColor = R.color.semantic_gray_neutral_fg_high
                )
            }

            // Originals count as different per row, using hasOriginalPriceDifference.
            val isPricePackageDiff = servicePrice.hasOriginalPriceDifference()
            val isInstall = installAddonPrice.hasOriginalPriceDifference()
            val isShowOriginalPrices = isPricePackageDiff || isInstall

            // If the installation cost has no price difference, both strikethrough originals are
            // hidden. Otherwise only the cost row's original is shown, and the setup fee original
            // keeps its current visibility.
            if (!isShowOriginalPrices || !isPricePackageDiff) {
                binding.includeInstallationPriceCost.tvPriceOriginal.gone()
                binding.includeInstallationSetupFee.tvPriceOriginal.gone()
            } else {
                binding.includeInstallationPriceCost.tvPriceOriginal.visible()
            }

            // Nothing is hidden here when installation is not shown, because bind() has already
            // hidden the rows.
            if (isInstallationShown) {
                setInstallationVisible(true)
            }
        }
    }

    /**
     * Compares the original price with the package price for area-calculated products and with the
     * unit price otherwise. For example, price 100 and original 120 gives true. A null receiver or
     * a null original gives false.
     */
    private fun ProductModel?.hasOriginalPriceDifference(): Boolean {
        val price = this?.let {
            if (it.isAreaCalculationSupported) it.pricePackage else it.price
        }

        return this?.priceOriginal != null &&
            this.priceOriginal != price
    }

    /**
     * Fills one installation row. The colour resource is used for the card stroke and, as a
     * drawable, for the title background. The title gets " x quantity" when quantity is above 1
     * and the item is not area-calculated, for example "label x 3". A null textColor leaves the
     * title colour as it is. The description is shown only for area-calculated items.
     */
    private fun ViewSectionInstallationBinding.bindInstallationRow(
        isShowSectionInformation: Boolean,
        isAreaCalculationSupported: Boolean,
        @ColorRes color: Int,
        @StringRes label: Int,
        totalPrice: Double,
        totalPriceOriginal: Double?,
        description: String,
        @ColorRes textColor: Int?
    ) {
        layoutInstallation.isVisible = isShowSectionInformation
        cvInstallation.setStrokeColor(
            layoutInstallation.context.getColorResource(color)
        )

        tvPrice.text = totalPrice.toCurrencyFormat()
        tvPriceOriginal.text = totalPriceOriginal?.toCurrencyFormat()

        val context = tvInstallationTitle.context
        val installationLabel = context.getString(label)
        val text = if (quantity > 1L && !isAreaCalculationSupported) {
            "$installationLabel x $quantity"
        } else {
            installationLabel
        }
        tvInstallationTitle.text = text
        tvInstallationTitle.background = tvInstallationTitle.context.getDrawableResource(color)
        textColor?.let {
            tvInstallationTitle.setTextColor(tvInstallationTitle.context.getColor(it))
        }
        if (isAreaCalculationSupported) {
            tvPriceDescription.text = description
            tvPriceDescription.visible()
        } else {
            tvPriceDescription.gone()
        }
    }

    private fun updateStockRemaining() {
        // The product checks take an Int, so the Long quantity is converted here.
        val newQuantity = quantity.toInt()

        product?.let { product ->
            with(binding) {
                // The plus icon is dark while quantity is at or below stock, but the plus button
                // is enabled only while quantity is strictly below stock.
                includeQuantity.imgPlus.imageTintList = if (product.isQuantityLessThanEqualStock(
                        quantity = newQuantity
                    )
                ) {
                    darkTintStateList
                } else {
                    midTintStateList
                }

                // Minus is active above the product minimum, or above one when the minimum is
                // zero. The icon tint and the button's enabled state below follow the same rule.
                includeQuantity.imgMinus.imageTintList = when {
                    product.isQuantityMoreThanMinQuantity(
                        quantity = newQuantity
                    ) -> darkTintStateList

                    product.isQuantityMoreThanOne(quantity = newQuantity) &&
                        product.isMinQuantityEqualZero() -> darkTintStateList

                    else -> midTintStateList
                }

                includeQuantity.layoutPlus.isEnabled = product.isQuantityLessThanStock(
                    quantity = newQuantity
                )

                includeQuantity.layoutMinus.isEnabled = (
                    product.isQuantityMoreThanMinQuantity(
                        quantity = newQuantity
                    ) ||
                        product.isQuantityMoreThanOne(quantity = newQuantity) &&
                        product.isMinQuantityEqualZero()
                    )

                // The input shows the error background only when quantity is above stock and not
                // zero.
                includeQuantity.layoutEtQuantity.setBackgroundResource(
                    if (!product.isQuantityLessThanEqualStock(newQuantity) &&
                        !product.isQuantityEqualZero(newQuantity)
                    ) {
                        R.drawable.bg_overlay_error_corner_6dp_without_padding
                    } else {
                        R.drawable.state_bg_edittext_overlay_6dp_without_padding
                    }
                )

                // Stock text priority: custom-made items show the lead time, worded as pre-order
                // if any condition has type PRE_ORDER. Next, stock of 3 or less with no status
                // shows the remaining count. Next, more than 3 with no status, inside the coverage
                // area, shows "ready to ship" in the success colour. Otherwise the text stays
                // empty and the whole stock layout is hidden.
                var stockText: CharSequence = binding.getString(R.string.empty)
                var stockColor = itemView.context.getColorResource(R.color.semantic_warning_fg_high)

                when {
                    product.customMade -> {
                        with(ivStockRemaining) {
                            isVisible = false
                        }
                        stockText = if (product.conditions?.any {
                            it.type == "PRE_ORDER"
                        } == true
                        ) {
                            itemView.context.getString(
                                R.string.pdp_pre_order_days_exclude_shipping,
                                product.productionLeadTime.toString()
                            )
                        } else {
                            itemView.context.getString(
                                R.string.product_custom_made,
                                product.productionLeadTime.toString()
                            )
                        }
                    }

                    product.isStockLessThanOrEqual(3) && product.getItemStockStatus().isNullOrEmpty() -> {
                        ivStockRemaining.isVisible = true
                        stockText = binding.getString(R.string.product_out_of_product_quantity)
                            .format(
                                product.stock.toDefaultValue()
                            )
                    }

                    product.isStockMoreThan(3) && product.getItemStockStatus().isNullOrEmpty() &&
                        !isOutOfCoverageArea -> {
                        ivStockRemaining.isVisible = false

                        stockText = binding.getString(R.string.pdp_ready_to_ship)
                        stockColor =
                            itemView.context.getColorResource(R.color.semantic_success_fg_high)
                    }
                }

                layoutStockRemaining.isVisible = stockText.isNotEmpty()

                tvStockRemaining.text = stockText
                tvStockRemaining.setTextColor(stockColor)

                // The error line is hidden at quantity 1, or when the product's min-quantity
                // visibility check passes.
                tvError.isVisible =
                    !(
                        newQuantity == 1 ||
                            product.displayLogicErrorVisibleMinQuantity(
                                quantity = newQuantity
                            )
                        )

                // The message is chosen in order: a minimum-quantity warning, then a
                // not-enough-stock error once quantity reaches the stock (using stockDisplay and
                // the package unit), and otherwise empty text.
                if (!product.displayLogicErrorMessageMinQuantity(
                        quantity = newQuantity
                    )
                ) {
                    tvError.text = tvError.context.getString(
                        R.string.pdp_minimum_quantity,
                        product.minQuantity.toString()
                    )
                    tvError.setTextColor(
                        itemView.context.getColorResource(R.color.semantic_warning_fg_high)
                    )
                } else if (newQuantity >= product.stock.toDefaultValue()) {
                    val stock = product.stockDisplay
                    val unit = product.unitPackage

                    tvError.text = tvError.context.getString(
                        R.string.product_stock_not_enough,
                        stock,
                        unit
                    )
                    tvError.setTextColor(
                        itemView.context.getColorResource(R.color.semantic_error_fg_high)
                    )
                } else {
                    tvError.text = binding.getString(R.string.empty)
                }

                // Products without stock information are not limited by stock
                if (product.stock == null &&
                    newQuantity > 0
                ) {
                    tvError.isVisible = false
                    tvError.text = binding.getString(R.string.empty)
                    includeQuantity.imgPlus.imageTintList =
                        darkTintStateList
                    includeQuantity.layoutPlus.isEnabled = true
                    includeQuantity.layoutEtQuantity.setBackgroundResource(
                        R.drawable.state_bg_edittext_overlay_6dp_without_padding
                    )
                }
            }
        }
    }

    /**
     * Also stores the given quantity in the field. Prices come from the product's own
     * calculations, with the installation item added to the main price.
     */
    private fun updatePriceTexts(quantity: Long) {
        this.quantity = quantity
        product?.let { product ->
            with(binding) {
                tvCurrency.text = root.context.getString(R.string.baht)
                tvOriginal.apply {
                    text = itemView.context.getString(R.string.strikethrough).format(
                        product.calculatePriceOriginal(quantity).toCurrencyFormat()
                    )
                    // The strikethrough original is visible only when the product is discounted
                    // and the quantity does not count as bulk.
                    isVisible = !(!product.isDiscount || product.isBulkQuantity(quantity))
                }
                binding.tvPrice.text = product.calculatePriceAndInstallTotal(quantity, installationItem)
                    .toCurrencyFormat()
                    .applyFormat(binding.tvPrice.context.getString(R.string.icon_baht_with_price))

                // The coverage line multiplies coverage per package by quantity. For example, 4
                // packages with 1.5 coverage each give 6, formatted as currency and written as
                // "quantity package-unit = area unit".
                val coverageArea =
                    (product.coverageArea.toDefaultValue() * quantity).toCurrencyFormat()
                val unit = product.unit
                val unitPackage = product.unitPackage
                val totalList = "${quantity.toCurrencyFormat()} $unitPackage = $coverageArea $unit"

                binding.tvPiecePerUnit.text = totalList
            }
        }
    }

    companion object {
        /**
         * Inflates the row without attaching it to the parent, as RecyclerView adds the view
         * itself, and passes the callbacks and guest flag straight to the constructor.
         */
        fun from(
            parent: ViewGroup,
            updateQuantity: (Long, TextView) -> Unit,
            onActionUpdateQuantity: (Long, Int) -> Unit,
            openAddressSelector: () -> Unit,
            openShippingSelector: () -> Unit,
            feeSample: (String, Long) -> Unit,
            isGuestMode: Boolean = false
        ): PriceSectionViewHolder {
            val binding = ItemPriceSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return PriceSectionViewHolder(
                binding,
                updateQuantity,
                onActionUpdateQuantity,
                openAddressSelector,
                openShippingSelector,
                feeSample,
                isGuestMode
            )
        }
    }
}
