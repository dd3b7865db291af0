/*
 * Reports a tap on a highlighted service row to the adapter's onSelectedService callback, together
 * with the row's SKUSModel.
 */
package app.service.highlight

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalvator.app.ui.service.adapter.ItemHighlightAdapter
import com.zalvator.app.ui.service.viewholder.ItemHighlightViewHolder
import com.zalvator.model.model.service.installer.SKUSModel

/** (app.service.highlight) item click callback for the highlighted service list */
class HighlightItemClickHandler(
    private val adapter: ItemHighlightAdapter,
    private val sku: SKUSModel,
    private val holder: ItemHighlightViewHolder
) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        // The adapter position is read at click time, so it reflects moves since binding.
        adapter.onSelectedService.invoke(sku, holder.bindingAdapterPosition)
    }
}
