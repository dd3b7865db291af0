/*
 * Lowers a product quantity by one when the minus control is clicked, then mirrors the new value
 * into the quantity field and reports it through the holder. The holder owns the quantity; this
 * listener only reads and writes it.
 */
package app.callbacks4

import android.view.View
import com.zalvator.app.databinding.ItemUpdatePriceSectionBinding
import com.zalvator.app.ui.product.detail.viewholder.UpdatePriceSectionViewHolder
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.model.constant.AnalyticsConstants

class DecreaseQuantityClickListener(
    private val holder: UpdatePriceSectionViewHolder,
    private val binding: ItemUpdatePriceSectionBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Cleared before the bounds check, so even a click rejected at quantity 1 leaves actions
        // disabled.
        holder.actionEnabled = false
        // Quantity never drops below 1: at 1 the click returns with no field change or update,
        // while at 3 it becomes 2.
        if (holder.quantity > 1) {
            holder.quantity -= 1
        } else {
            return
        }

        binding.includeQuantity.etQuantity.setText(holder.quantity.toString())
        // Puts the caret after the digits, e.g. at 2 for quantity 10.
        holder.setQuantitySelection(holder.quantity.toString().length)
        binding.includeQuantity.etQuantity.clearFocus()
        view.hideKeyboard()
        holder.onActionUpdateQuantity(
            holder.quantity,
            AnalyticsConstants.ACTION_PRODUCT_DECREASE_QUANTITY
        )
    }
}
