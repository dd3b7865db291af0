/*
 * Handles a tap on a single-choice filter option. It wraps the option's label and code, plus the
 * filter model's field and operator, into a selected-filter entry. It then hands that entry to the
 * view holder, submits it, and refreshes the count at the tapped position. This happens in that
 * order within one call.
 */
package app.filter

import com.zalvator.app.ui.filter.viewholder.FilterExpandableViewHolder
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class SingleOptionSelectAction : (ProductFilterModel.Option, Int) -> Unit {
    @JvmField
    val filterModel: ProductFilterModel
    @JvmField
    val viewHolder: FilterExpandableViewHolder

    constructor(filterModel: ProductFilterModel, viewHolder: FilterExpandableViewHolder) {
        this.filterModel = filterModel
        this.viewHolder = viewHolder
    }

    /**
     * codes is a one-element list of option.code, or null when code is null.
     */
    override fun invoke(option: ProductFilterModel.Option, position: Int) {
        viewHolder.onSetFilter.invoke(
            SelectedProductFilterModel(
                filterId = filterModel.field,
                filterTitle = option.label,
                filterQuery = GetProductFilterRequest.Filter(
                    field = filterModel.field,
                    codes = option.code?.let { listOf(it) },
                    operator = filterModel.operator
                )
            )
        )
        // Submitting comes right after the set call, so a tap applies the filter with no separate
        // confirm step.
        viewHolder.onSubmitFilter.invoke()
        viewHolder.updateCount(position)
    }
}
