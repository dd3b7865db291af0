/*
 * Shows a checkout's price breakdown in a ConstraintLayout that inflates its row layout into
 * itself once, at construction. Assigning item fills every row from a CheckoutModel: titles with
 * the item count, currency symbols, formatted amounts, and the visibility of each discount row,
 * which appears only when its amount is positive. isShowSummary toggles the total divider and the
 * summary row directly. The item setter re-applies that flag, so the two properties can be set in
 * either order.
 */
package com.zalvator.app.ui.payment.success.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.zalvator.app.R
import com.zalvator.app.databinding.ViewPriceBreakdownBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.CheckoutModel

class PriceBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated views become this layout's children and no addView
     * call is needed.
     */
    private val binding: ViewPriceBreakdownBinding =
        ViewPriceBreakdownBinding.inflate(LayoutInflater.from(context), this, true)

    var isShowSummary = true
        set(value) {
            field = value
            binding.ivDividerTotal.isVisible = value
            binding.layoutSummary.isVisible = value
        }

    /**
     * Only the setter drives the views; reading item returns the stored model without touching the
     * UI.
     */
    var item: CheckoutModel? = null
        set(value) {
            field = value
            // Assigning null stores it but skips every update, so the views keep showing the
            // previous checkout.
            value?.also { checkout ->
                binding.tvMerchandiseSubtotalTitle.text = String.format(
                    binding.getString(R.string.common_title_with_items_count),
                    binding.getString(R.string.merchandise_subtotal),
                    checkout.allItemsCount,
                )
                binding.tvCurrencyMerchandiseSubtotal.text = checkout.currencySymbol
                binding.tvMerchandiseSubtotal.text = checkout.basePrice?.toCurrencyFormat(
                    hasSymbol = true,
                )

                //region discounts
                binding.layoutShopDiscount.isVisible = checkout.shopDiscount.toDefaultValue() > 0
                // The texts below are set even when the shop discount row is hidden, so the row
                // holds current values either way.
                binding.tvCurrencyShopDiscount.setDiscountText(checkout.currencySymbol)
                binding.tvShopDiscountTitle.applyBulletSpan()
                binding.tvShopDiscount.text = checkout.shopDiscount?.toCurrencyFormat(
                    hasSymbol = true,
                )

                binding.layoutCouponDiscount.isVisible = checkout.couponDiscount.toDefaultValue() > 0
                binding.tvCouponDiscountTitle.applyBulletSpan()
                binding.tvCurrencyCouponDiscount.setDiscountText(checkout.currencySymbol)
                binding.tvCouponDiscount.text = checkout.couponDiscount?.toCurrencyFormat(
                    hasSymbol = true,
                )

                // Shown when either discount is positive: shopDiscount 0 with couponDiscount 5
                // gives true, and both at 0 hides the row.
                binding.layoutDiscountSubtotal.isVisible =
                    checkout.couponDiscount.toDefaultValue() > 0 || checkout.shopDiscount.toDefaultValue() > 0
                binding.tvCurrencyDiscountSubtotal.text = checkout.currencySymbol
                binding.tvDiscountSubtotal.text = checkout.discountedSubtotal?.toCurrencyFormat(
                    hasSymbol = true,
                )

                //endregion

                binding.tvShippingFeeTitle.text = String.format(
                    binding.getString(R.string.common_title_with_items_count),
                    binding.getString(R.string.shipping_fee),
                    checkout.allItemsCount,
                )
                binding.tvCurrencyShippingFee.text = checkout.currencySymbol
                binding.tvShippingFee.text = checkout.baseShippingPrice?.toCurrencyFormat(
                    hasSymbol = true,
                )

                //region shipping discounts
                binding.layoutShippingDiscount.isVisible = checkout.shippingDiscount.toDefaultValue() > 0
                binding.tvNnShippingDiscountTitle.applyBulletSpan()
                binding.tvCurrencyNnShippingDiscount.setDiscountText(checkout.currencySymbol)
                // The amount text comes from shippingDiscountDisplay, while both shipping discount
                // rows are shown or hidden by testing shippingDiscount.
                binding.tvNnShippingDiscount.text = checkout.shippingDiscountDisplay.toCurrencyFormat(
                    hasSymbol = true,
                )

                // Uses the same test as the shipping discount row, so the two rows always appear
                // or hide together.
                binding.layoutDiscountedShippingFee.isVisible = checkout.shippingDiscount.toDefaultValue() > 0

                binding.tvDiscountedShippingFeeCurrency.text = checkout.currencySymbol
                binding.tvDiscountedShippingFee.text = checkout.totalShippingDiscount?.toCurrencyFormat(
                    hasSymbol = true,
                )

                //endregion

                binding.ivDividerZalvatorPointDiscount.isVisible =
                    checkout.totalZalvaTorPointDiscount.toDefaultValue() > 0
                // Uses the same condition as the divider above, so the point discount row and its
                // divider stay in step.
                binding.layoutZalvatorPointDiscount.isVisible =
                    checkout.totalZalvaTorPointDiscount.toDefaultValue() > 0
                binding.tvZalvatorPointDiscountCurrency.setDiscountText(checkout.currencySymbol)
                binding.tvZalvatorPointDiscount.text = checkout.totalZalvaTorPointDiscount?.toCurrencyFormat(
                    hasSymbol = true,
                )

                // Re-applies the current flag so summary visibility matches isShowSummary even if
                // the layout's default differs.
                binding.ivDividerTotal.isVisible = isShowSummary
                binding.layoutSummary.isVisible = isShowSummary
                binding.tvSummaryCurrency.text = checkout.currencySymbol
                binding.tvSummary.text = checkout.grandTotalPrice?.toCurrencyFormat(
                    hasSymbol = true,
                )
            }
        }

    /**
     * Copies the current text into a SpannableString, covers its full length with a BulletSpan
     * whose gap is 2 pixels, and assigns it back; the title must already hold its text.
     */
    private fun TextView.applyBulletSpan() {
        SpannableString(text).apply {
            setSpan(BulletSpan(2), 0, this@applyBulletSpan.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also { text = it }
    }

    /**
     * Replaces the whole text with the common_discount template formatted with the currency
     * symbol, using the view's own context.
     */
    private fun TextView.setDiscountText(currencySymbol: String?) {
        text = String.format(context.getString(R.string.common_discount), currencySymbol)
    }
}
