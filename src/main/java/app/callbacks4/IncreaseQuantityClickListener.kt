package app.callbacks4

import android.view.View
import com.zalvator.app.databinding.ItemUpdatePriceSectionBinding
import com.zalvator.app.ui.product.detail.viewholder.UpdatePriceSectionViewHolder
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.AnalyticsConstants

/**
 * Raises the quantity by one unless it already reaches a known stock, then updates the
 * quantity field and reports the change.
 */
class IncreaseQuantityClickListener(
    private val holder: UpdatePriceSectionViewHolder,
    private val binding: ItemUpdatePriceSectionBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Actions are disabled before any check, so they stay disabled even when the click is
        // rejected.
        holder.actionEnabled = false
        // The limit applies only when the stock is known; with a null stock there is no cap. At
        // stock the click is rejected, so quantity never rises past stock.
        if (holder.quantity >= holder.product?.stock.toDefaultValue() && holder.product?.stock != null) {
            return
        }
        holder.quantity += 1

        binding.includeQuantity.etQuantity.setText(holder.quantity.toString())
        // The cursor goes to the end of the new text, for example position 2 for quantity 10.
        holder.setQuantitySelection(holder.quantity.toString().length)
        binding.includeQuantity.etQuantity.clearFocus()
        view.hideKeyboard()
        // Reported after the field is updated, tagged as an increase.
        holder.onActionUpdateQuantity(
            holder.quantity,
            AnalyticsConstants.ACTION_PRODUCT_INCREASE_QUANTITY
        )
    }
}
