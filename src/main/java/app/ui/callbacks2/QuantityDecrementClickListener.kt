/*
 * Lowers the sheet's quantity by one on each click, stopping at the minimum, then writes the new
 * value into the quantity field and clears its focus.
 */
package app.ui.callbacks2

import android.view.View
import com.zalvator.app.databinding.FragmentBottomSheetConfirmVariantBinding
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.extension.toDefaultValue

class QuantityDecrementClickListener(
    val fragment: ConfirmVariantBottomSheetFragment,
    val binding: FragmentBottomSheetConfirmVariantBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A quantity already at or below the minimum returns early, e.g. 3 with minimum 3 stays 3.
        if (fragment.quantity.toDefaultValue() <= fragment.minQuantity.toDefaultValue()) return
        val quantity = fragment.quantity
        fragment.quantity = quantity!!.minus(1)
        binding.etQuantity.run {
            setText(fragment.quantity.toString())
            // Focus is cleared after the new text is set, so the field no longer holds the cursor.
            clearFocus()
        }
    }
}
