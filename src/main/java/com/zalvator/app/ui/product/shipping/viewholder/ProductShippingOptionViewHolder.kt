/*
 * Fills one delivery-option row from a DeliveryOptionModel: installation and value badges, a label
 * and description chosen by optionType, a delivery-date line, and either a free-delivery mark or a
 * price. The adapter passes the detail flag that decides whether the description shows, plus the
 * currency symbol. For warehouse pickup, bind writes a localized name back into the model before
 * showing it.
 */
package com.zalvator.app.ui.product.shipping.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemShippingOptionBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.shipping.DeliveryOptionModel

class ProductShippingOptionViewHolder(
    val binding: ItemShippingOptionBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): ProductShippingOptionViewHolder {
            val itemBinding = ItemShippingOptionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductShippingOptionViewHolder(itemBinding)
        }
    }

    fun bind(currencySymbol: String?, deliveryOption: DeliveryOptionModel, shouldShowDetail: Boolean, shippingPromotion: String?, selectable: Boolean) {
        // The plus sign, icon and label for free installation always show or hide together.
        binding.tvPlus.isVisible = deliveryOption.isFreeInstallation
        binding.imgFreeInstallation.isVisible = deliveryOption.isFreeInstallation
        binding.tvFreeInstallation.isVisible = deliveryOption.isFreeInstallation
        binding.imgValueToMone.isVisible = deliveryOption.isWorthiness

        if (deliveryOption.optionType == "warehousePickup") {
            // This overwrites the model's displayName, so the localized pickup name stays on the
            // object after the row is bound. The description becomes the seller's store address,
            // parsed as HTML.
            deliveryOption.displayName = binding.root.context.getString(R.string.pick_up_at_store)
            binding.tvDescription.text = HtmlCompat.fromHtml(
                deliveryOption.seller?.storeAddress?.address.toDefaultValue(), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            // Every other type uses conditionDisplay, parsed as HTML, as the description.
            binding.tvDescription.text = HtmlCompat.fromHtml(
                deliveryOption.conditionDisplay.toDefaultValue(), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        binding.tvOptionType.text = deliveryOption.displayName
        binding.tvCarrierName.text = deliveryOption.carrierName
        // Hidden when the description text filled in above (condition or store address) is empty.
        binding.tvDescription.isVisible = shouldShowDetail && !binding.tvDescription.text.isNullOrEmpty()

        when (deliveryOption.optionType) {
            "warehousePickup" -> {
                // Pickup and the three delivery types below all show a min-to-max date range
                // through R.string.pdp_to_date_and. Only the leading label differs.
                binding.tvGetBy.text = binding.tvGetBy.context.getString(R.string.pdp_to_pickup_by)
                binding.tvDate.text = binding.tvDate.context.getString(R.string.pdp_to_date_and, deliveryOption.minLeadDateDisplay, deliveryOption.maxLeadDateDisplay)
            }
            "sellerDelivery", "customExpressDelivery", "standardDelivery" -> {
                binding.tvGetBy.text = binding.tvGetBy.context.getString(R.string.pdp_to_delivery_by)
                binding.tvDate.text = binding.tvDate.context.getString(R.string.pdp_to_date_and, deliveryOption.minLeadDateDisplay, deliveryOption.maxLeadDateDisplay)
            }
            else -> {
                // Any other optionType gets the receive label and only the latest date, with no
                // range.
                binding.tvGetBy.text = binding.tvGetBy.context.getString(R.string.pdp_to_receive_by)
                binding.tvDate.text = deliveryOption.maxLeadDateDisplay
            }
        }

        // The promotion layout is hidden on every bind, whatever shippingPromotion holds.
        binding.layoutShopPromotion.isVisible = false
        // The cost after toDefaultValue decides which view shows. At 0.0 the free mark shows and
        // the price hides, at 25.0 only the price shows, and a negative cost would show neither.
        binding.tvDeliveryFree.isVisible = deliveryOption.finalShippingCost.toDefaultValue() == 0.0
        binding.layoutPrice.isVisible = deliveryOption.finalShippingCost.toDefaultValue() > 0.0
        // A null symbol falls back to the baht sign.
        binding.tvCurrencySymbol.text = currencySymbol ?: "฿"
        // The price text is the model's preformatted string, not built from finalShippingCost.
        binding.tvPrice.text = deliveryOption.finalShippingCostFormatted
    }
}
