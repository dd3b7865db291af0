/*
 * Shows a product's quantity editor and price block in a RecyclerView row, and keeps them in step
 * as the quantity changes. bind() stores the product, fills in the prices, writes the quantity
 * into the edit text, and then refreshes the plus and minus controls and the error line. Typed
 * input goes through the TextWatcher, which cleans up the text, updates the quantity, controls and
 * prices, and passes the new value to the two callbacks. The focus listener and the plus and minus
 * click listeners are each given this holder.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.DecreaseQuantityClickListener
import app.callbacks4.IncreaseQuantityClickListener
import app.callbacks4.UpdatePriceFocusListener
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemUpdatePriceSectionBinding
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.AnalyticsConstants
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getColorResourceStateList

/**
 * updateQuantity receives each accepted typed quantity along with the quantity edit text.
 * onActionUpdateQuantity receives the quantity with an analytics action code, and only while
 * actionEnabled is true.
 */
class UpdatePriceSectionViewHolder(
    val binding: ItemUpdatePriceSectionBinding,
    private val updateQuantity: (quantity: Long, et: TextView) -> Unit,
    internal val onActionUpdateQuantity: (quantity: Long, action: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last quantity passed to updatePrices, from bind or from typing.
     */
    internal var quantity: Long = 0
    internal var product: ProductModel? = null
    /**
     * Both tints are resolved once, when the holder is built, and reused on every refresh.
     */
    private val midGrayTint: ColorStateList? = itemView.context.getColorResourceStateList(R.color.grayscale_mid_300)
    private val darkGrayTint: ColorStateList? = itemView.context.getColorResourceStateList(R.color.grayscale_dark_300)

    // The first text change after bind() comes from setText and is skipped
    private var textChangeReady: Boolean = false
    /**
     * While false, typed changes still update the row and updateQuantity, but they are not
     * reported through onActionUpdateQuantity.
     */
    @JvmField
    internal var actionEnabled: Boolean = false


    init {
        binding.includeQuantity.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NO-OP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // NO-OP
            }

            // Runs on every change to the quantity text, including changes made by setText in this
            // class.
            override fun afterTextChanged(et: Editable?) {
                if (textChangeReady) {
                    val text = et.toString()

                    // Empty input or a leading zero is normalised and written back
                    if (text.isEmpty() || (text.length > 1 && text[0] == '0')) {
                        // For example, "007" parses to 7 and is written back as "7". That setText
                        // calls this watcher again with textChangeReady true, so the cleaned text
                        // then takes the normal path below.
                        val validText = text.toLongOrNull().toDefaultValue().toString()
                        binding.includeQuantity.etQuantity.setText(validText)
                        setQuantitySelection(validText.length)
                        return
                    }

                    // Any text that toLongOrNull cannot parse is passed through toDefaultValue
                    // instead of throwing.
                    quantity = text.toLongOrNull().toDefaultValue()
                    updateControls()
                    updatePrices(quantity)
                    updateQuantity(quantity, binding.includeQuantity.etQuantity)
                    if (actionEnabled) {
                        onActionUpdateQuantity(quantity, AnalyticsConstants.ACTION_PRODUCT_EDIT_QUANTITY)
                    }
                    // Moves the cursor to the end of the new text, capped at position 7.
                    setQuantitySelection(quantity.toString().length)
                } else {
                    // Arms the watcher, so the next change is treated as user input.
                    textChangeReady = true
                }
            }
        })

        binding.includeQuantity.etQuantity.setOnFocusChangeListener(UpdatePriceFocusListener(this))

        binding.includeQuantity.layoutPlus.setOnClickListener(IncreaseQuantityClickListener(this, binding))

        binding.includeQuantity.layoutMinus.setOnClickListener(DecreaseQuantityClickListener(this, binding))
    }

    /**
     * Caps the cursor position at 7. For example, a length of 3 gives 3, and a length of 9 gives
     * 7.
     */
    internal fun setQuantitySelection(length: Int) {
        val size = if (length <= 7) length.toDefaultValue() else 7
        binding.includeQuantity.etQuantity.setSelection(size)
    }

    /**
     * Sets the control states from the current quantity and product; it does nothing while product
     * is null. Plus is tinted by isQuantityLessThanEqualStock but enabled by
     * isQuantityLessThanStock. Minus uses the same test for both its tint and its enabled state.
     */
    private fun updateControls() {
        val quantity = quantity.toInt()
        product?.run {
            binding.includeQuantity.apply {
                imgPlus.imageTintList = if (isQuantityLessThanEqualStock(quantity)) {
                    darkGrayTint
                } else {
                    midGrayTint
                }
                imgMinus.imageTintList = if (isQuantityMoreThanMinQuantity(quantity) || (isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero())) {
                    darkGrayTint
                } else {
                    midGrayTint
                }
                layoutPlus.isEnabled = product?.isQuantityLessThanStock(quantity) ?: false
                layoutMinus.isEnabled = isQuantityMoreThanMinQuantity(quantity) || (isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero())
                layoutEtQuantity.setBackgroundResource(
                    if (!isQuantityLessThanEqualStock(quantity) && !isQuantityEqualZero(quantity)) {
                        R.drawable.bg_overlay_error_corner_6dp_without_padding
                    } else {
                        R.drawable.state_bg_edittext_overlay_6dp_without_padding
                    },
                )
            }
            binding.tvError.apply {
                isVisible = !(isQuantityMoreThanEqualMinQuantity(quantity) || (isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero())) ||
                    !isQuantityLessThanEqualStock(quantity)

                // The minimum-quantity message takes priority. Otherwise the text is cleared when
                // the quantity is below stock, and the not-enough-stock message is shown when it
                // is not.
                if (!isQuantityMoreThanEqualMinQuantity(quantity) && !(isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero())) {
                    text = context.getString(R.string.product_minimum_items_order, product?.minQuantity.toString())
                    setTextColor(context.getColorResource(R.color.yellow_300))
                } else if (quantity < product?.stock.toDefaultValue()) {
                    text = context.getString(R.string.empty)
                } else {
                    text = context.getString(R.string.product_stock_not_enough, product?.stockDisplay, product?.unitPackage)
                    setTextColor(context.getColorResource(R.color.red_300))
                }
            }
            // Runs after the checks above and overrides them. A product with no stock value and a
            // positive quantity gets no error, and plus stays enabled.
            if (stock == null && quantity > 0) {
                binding.tvError.apply {
                    isVisible = false
                    text = context.getString(R.string.empty)
                }
                binding.includeQuantity.apply {
                    imgPlus.imageTintList = darkGrayTint
                    layoutPlus.isEnabled = true
                    layoutEtQuantity.setBackgroundResource(R.drawable.state_bg_edittext_overlay_6dp_without_padding)
                }
            }
        }
    }

    /**
     * The order matters. The product is stored first so that updatePrices and updateControls read
     * it. textChangeReady is reset just before setText, so the watcher skips that change and does
     * not report the bound quantity back through the callbacks.
     */
    fun bind(product: ProductModel?, quantity: Long, isCalculate: Boolean) {
        this.product = product
        // The pieces-to-area line is shown only when unitPackage and coverageArea are both present
        // and showAreaCalculator is set.
        binding.tvPiecePerUnit.isVisible = product?.unitPackage != null && product.coverageArea != null && product.showAreaCalculator
        updatePrices(quantity)

        textChangeReady = false
        binding.includeQuantity.etQuantity.setText(quantity.toString())
        setQuantitySelection(quantity.toString().length)
        updateControls()
    }

    /**
     * Also stores the quantity, so bind and the watcher both leave the field set to the value
     * shown.
     */
    private fun updatePrices(quantity: Long) {
        this.quantity = quantity
        product?.run {
            val priceString = calculatePriceTotal(quantity)
            val originPrice = calculatePriceOriginal(quantity)
            val piece = quantity.toCurrencyFormat()
            val areaM2 = coverageArea.toDefaultValue()
            // The area is the quantity times coverageArea. For example, 4 pieces with a coverage
            // of 2.5 give 10 before formatting.
            val purchaseAreaM2Display = (quantity * areaM2).toCurrencyFormat()
            val unitPackage = unitPackage
            val unit = unit

            binding.apply {
                tvCurrency.text = root.context.getString(R.string.baht)
                tvPrice.text = priceString
                tvPiecePerUnit.text = (piece + " $unitPackage" + " = " + purchaseAreaM2Display + " " + unit)
                tvOriginal.text = itemView.context.getString(R.string.strikethrough).format(originPrice.toCurrencyFormat())
                // The struck-through original price shows only for discounted products when the
                // quantity does not count as a bulk quantity.
                tvOriginal.isVisible = isDiscount && isBulkQuantity(quantity).not()
                tvError.isVisible = !isQuantityEqualZero(quantity.toInt().toDefaultValue())
            }
        }
    }

    companion object {
        /**
         * The layout is inflated without attaching it to the parent, so the RecyclerView can add
         * the row itself.
         */
        fun from(parent: ViewGroup, updateQuantity: (quantity: Long, et: TextView) -> Unit, onActionUpdateQuantity: (quantity: Long, action: Int) -> Unit) = UpdatePriceSectionViewHolder(
            ItemUpdatePriceSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            updateQuantity,
            onActionUpdateQuantity,
        )
    }
}
