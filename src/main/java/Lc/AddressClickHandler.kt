/*
 * Serves as one click callback whose kind chooses among four actions, each casting the argument,
 * target and data to the types that action needs, so a mismatched combination throws
 * ClassCastException. Kind 0 reports a view-all click from a search text row, kind 1 opens address
 * selection from the tax invoice sheet, kind 2 updates a map of filter titles from a checked
 * state, and any other kind expands a color filter list.
 */
package Lc

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ItemFilterExpandableBinding
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.filter.adapter.FilterVisualColorAdapter
import com.zalvator.app.ui.search.detail.adapter.click.SearchResultClick
import com.zalvator.app.ui.search.detail.viewholder.SearchTextViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.routable.AppRoutable

class AddressClickHandler(
    private val kind: Int,
    private val target: Any?,
    private val data: Any?,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> {
                val clickedView = view as View
                val holder = target as SearchTextViewHolder
                val item = data as String?
                holder.onClicked?.invoke(
                    SearchResultClick.ViewAllClick(
                        item.toDefaultValue(),
                        holder.bindingAdapterPosition
                    )
                )
            }

            1 -> {
                val layout = view as ConstraintLayout
                val fragment = target as TaxInvoiceBottomSheetDialogFragment
                val address = data as AddressModel
                val routable: AppRoutable = fragment.routable
                routable.toSelectAddress(
                    fragment.requireActivity(),
                    fragment.addressLauncher,
                    address
                )
            }

            2 -> {
                val isChecked = view as Boolean
                val item = data as ProductSearchFilterModel
                @Suppress("UNCHECKED_CAST")
                val items = target as java.util.HashMap<String, Any?>
                // An unchecked state adds the title, run through toDefaultValue, with Unit as its
                // value, and a checked state removes it, so the map holds the titles of unchecked
                // filters.
                if (isChecked.not()) items.put(
                    item.title.toDefaultValue(),
                    kotlin.Unit
                ) else items.remove(item.title.toDefaultValue())
            }

            else -> {
                val viewAll = view as MaterialButton
                val binding = data as ItemFilterExpandableBinding
                val adapter = target as FilterVisualColorAdapter
                // Sets the adapter to show every color and hides the toggle, so the button cannot
                // be pressed again to collapse the list.
                adapter.isShowAll = true
                binding.btnToggle.visibility = View.GONE
            }
        }
    }
}
