/*
 * Acts as a callback with two behaviours chosen by kind. Kind 0 toggles a product type option in a
 * shared list, matched by code, and reports the change to the view holder's filterSelected
 * listener. Any other kind, given false, launches a coroutine in the target scope that hides a
 * bottom sheet, then passes the sheet state and a mutable state to a MultiActionCallback once that
 * job completes.
 */
package app.productlisting.ui

import android.view.View
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.ui.listeners.MultiActionCallback
import com.zalvator.app.ui.payment.compose.method.HideSheetContinuation
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterClick
import com.zalvator.app.ui.product.listing.viewholder.ProductTypeFilterViewHolder
import com.zalvator.model.model.product.filter.ProductFilterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductTypeFilterLambda(
    private val target: Any?,
    private val payload: Any?,
    private val owner: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(invokedView: Any?) {
        when (kind) {
            0 -> {
                val view = invokedView as View
                val list = target as java.util.ArrayList<ProductFilterModel.Option>
                val option = payload as ProductFilterModel.Option
                val holder = owner as ProductTypeFilterViewHolder
                val index = list.indexOfFirst { it.code == option.code }
                val listener = holder.filterSelected
                // An option already in the list is removed without a selection event, while a new
                // option is appended and announced with ProductTypeSelected.
                if (index >= 0) list.removeAt(index) else {
                    list.add(option)
                    listener?.invoke(ProductTypeFilterClick.ProductTypeSelected(option))
                }
                // This is sent after both branches, so whenever the listener is set it receives
                // the current list.
                listener?.invoke(ProductTypeFilterClick.ProductTypeFilterList(list))
            }

            else -> {
                // A true argument does nothing.
                if (invokedView as Boolean) return
                val sheetState = payload as SheetState
                val state = owner as MutableState<*>
                val scope = target as CoroutineScope
                scope.launch(block = HideSheetContinuation(sheetState)::invoke)
                    .invokeOnCompletion(MultiActionCallback(5, sheetState, state)::invoke)
            }
        }
    }
}
