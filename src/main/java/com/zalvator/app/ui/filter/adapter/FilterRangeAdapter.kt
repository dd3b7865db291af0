/*
 * Lists range filters, one row per ProductFilterModel. Each row's holder reports value edits
 * through onValueChange, with the field and the model, and submissions through onSubmitFilter.
 * isShowTitle is fixed when the adapter is built and passed to every bind. Rows are matched by
 * field and counted as changed when their Gson JSON differs.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.gson.Gson
import com.zalvator.app.R
import com.zalvator.app.ui.filter.viewholder.FilterRangeViewHolder
import com.zalvator.model.model.product.filter.ProductFilterModel

class FilterRangeAdapter(
    private val isShowTitle: Boolean = false,
    val onValueChange: (field: String, filterModel: ProductFilterModel) -> Unit,
    val onSubmitFilter: () -> Unit
): ListAdapter<ProductFilterModel, FilterRangeViewHolder>(Comparator_FilterRange) {

    companion object {
        const val VIEW_TYPE = R.layout.item_filter_range
        val Comparator_FilterRange = object : DiffUtil.ItemCallback<ProductFilterModel>() {
            override fun areItemsTheSame(oldItem: ProductFilterModel, newItem: ProductFilterModel): Boolean {
                // Rows with the same field count as one row, whatever their ranges.
                return oldItem.field == newItem.field
            }

            override fun areContentsTheSame(oldItem: ProductFilterModel, newItem: ProductFilterModel): Boolean {
                // Any serialized property that differs, such as a changed range value, counts as a
                // content change and rebinds the row.
                val oldValue = Gson().toJson(oldItem)
                val newValue = Gson().toJson(newItem)
                return oldValue == newValue
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterRangeViewHolder {
        return FilterRangeViewHolder.from(
            parent,
            onValueChange,
            onSubmitFilter
        )
    }

    override fun onBindViewHolder(holder: FilterRangeViewHolder, position: Int) {
        getItem(position)?.let {
            // Every row gets the same isShowTitle, so titles show on all rows or on none.
            holder.bind(isShowTitle, it)
        }
    }
}
