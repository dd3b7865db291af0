package app.filter

import com.zalvator.app.ui.filter.viewholder.FilterExpandableViewHolder
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class MultiOptionSelectAction : (ProductFilterModel.Option, Int) -> Unit {
    @JvmField
    val filterModel: ProductFilterModel
    @JvmField
    val viewHolder: FilterExpandableViewHolder

    constructor(filterModel: ProductFilterModel, viewHolder: FilterExpandableViewHolder) {
        this.filterModel = filterModel
        this.viewHolder = viewHolder
    }

    override fun invoke(option: ProductFilterModel.Option, position: Int) {
        // codes prefers option.codes when it is non-null and non-empty. Otherwise it falls back
        // to a one-element list of code, or null. For example, codes [] with code "x" gives ["x"].
        viewHolder.onSetFilter.invoke(
            SelectedProductFilterModel(
                filterId = filterModel.field,
                filterTitle = option.label,
                filterQuery = GetProductFilterRequest.Filter(
                    field = filterModel.field,
                    codes = (option.codes?.takeIf { it.isNotEmpty() } ?: option.code?.let { listOf(it) }),
                    operator = filterModel.operator
                )
            )
        )
        viewHolder.onSubmitFilter.invoke() // Submit immediately
        viewHolder.updateCount(position)
    }
}
