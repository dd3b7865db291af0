package app.filter

import collections.ListFactory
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
     * fields is a one-element list of option.code, or null when code is null. value repeats the
     * same code.
     */
    override fun invoke(option: ProductFilterModel.Option, position: Int) {
        viewHolder.onSetFilter.invoke(
            SelectedProductFilterModel(
                code = filterModel.field,
                name = option.label,
                type = GetProductFilterRequest.Filter(
                    code = filterModel.field,
                    fields = option.code?.let { ListFactory.listOf(it) },
                    operator = filterModel.operator,
                    value = option.code
                )
            )
        )
        // The filter is submitted right after it is set, so each tap applies at once. The tapped
        // position then goes to updateCount.
        viewHolder.onSubmitFilter.invoke()
        viewHolder.updateCount(position)
    }
}
