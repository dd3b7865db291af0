/*
 * Fills an order's price summary: subtotal, discounts, shipping fee, shipping discount and total,
 * all from preformatted strings on the shipment model. It also shows or hides the optional
 * discount rows from the model's flags. Discount amounts pass through applyFormat with the
 * discount-symbol string, while other amounts are set as given. With null data every amount is set
 * to null and every flag reaches toDefaultValue as null.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewCheckoutPriceBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

class SummarizePriceDetailViewHolder(
    private val binding: ViewCheckoutPriceBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: MobileOrderDetailShipmentModel?) {
        with(binding) {
            tvMerchandiseSubtotal.text = data?.merchandiseSubtotalFormat
            tvShopDiscount.text =
                data?.shopDiscountFormat.applyFormat(getString(R.string.symbol_discount))
            tvZalvatorDiscount.text =
                data?.platformDiscountFormat.applyFormat(getString(R.string.symbol_discount))
            tvDiscountedSubtotal.text = data?.discountedSubtotalFormat
            tvShippingFee.text = data?.shippingFeeFormat
            tvZalvatorShippingDiscount.text =
                data?.platformShippingDiscountFormat.applyFormat(getString(R.string.symbol_discount))
            tvDiscountedShippingFee.text = data?.discountedShippingFeeFormat
            tvPaymentTotal.text = data?.totalAmountFormat
            // Each show flag is nullable and goes through toDefaultValue before it sets
            // visibility.
            layoutShopDiscount.isVisible = data?.isShowShopDiscount.toDefaultValue()
            layoutZalvatorDiscount.isVisible = data?.isShowPlatformDiscount.toDefaultValue()
            layoutZalvatorShippingDiscount.isVisible =
                data?.isShowPlatformShippingDiscount.toDefaultValue()
            // The discounted shipping fee row uses the platform shipping discount flag, so the two
            // rows always show or hide together.
            layoutDiscountedShippingFee.isVisible =
                data?.isShowPlatformShippingDiscount.toDefaultValue()

            // The point-discount text is written only when the row is shown. When it is hidden,
            // its row and divider are hidden too, so text left from an earlier bind on a recycled
            // holder never shows.
            data?.isShowNNPointDiscount.toDefaultValue().let {
                if (it) {
                    tvNnPointDiscount.text =
                        data?.nnPointDiscountFormat.applyFormat(getString(R.string.symbol_discount))
                }
                layoutNnPointDiscount.isVisible = it
                viewNnPointDiscountDivider.isVisible = it
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): SummarizePriceDetailViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ViewCheckoutPriceBinding.inflate(layoutInflater, parent, false)
            return SummarizePriceDetailViewHolder(binding)
        }
    }
}
