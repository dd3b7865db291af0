/*
 * Applies one tapped filter option straight away. It builds a selection keyed by the filter
 * model's field and labelled with the option. The query reuses that field and the model's
 * operator. The selection goes to the view holder's set-filter callback, then the holder submits,
 * and then it updates the count for the tapped position.
 */
package app.filter

import com.zalvator.app.ui.filter.viewholder.FilterExpandableViewHolder
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class SingleCodeOptionAction : (ProductFilterModel.Option, Int) -> Unit {
    @JvmField
    val filterModel: ProductFilterModel
    @JvmField
    val viewHolder: FilterExpandableViewHolder

    constructor(filterModel: ProductFilterModel, viewHolder: FilterExpandableViewHolder) {
        this.filterModel = filterModel
        this.viewHolder = viewHolder
    }

    /**
     * Only option.code is read here, never option.codes. codes is a one-element list of it, or
     * null when the code is null.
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
        // The selection must be passed to onSetFilter before this call, or the submit would not
        // carry the tapped option.
        viewHolder.onSubmitFilter.invoke() // Submit immediately
        // position is the index handed in with the option. The count is refreshed only after the
        // filter has been set and submitted.
        viewHolder.updateCount(position)
    }
}
