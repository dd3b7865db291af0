/*
 * Shows one filter's options as a single-select list. Rows are matched by option code and compared
 * by equality. Each tap goes straight to onClick with the tapped option, and the adapter keeps no
 * selection state of its own.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.filter.viewholder.FilterSingleSelectViewHolder
import com.zalvator.model.model.product.filter.ProductFilterModel.Option

class FilterSingleSelectAdapter(
    val onClick: (option: Option) -> Unit,
): ListAdapter<Option, FilterSingleSelectViewHolder>(Comparator_FilterSingleSelect) {

    companion object {
        const val VIEW_TYPE = R.layout.item_filter_single_select
        val Comparator_FilterSingleSelect = object : DiffUtil.ItemCallback<Option>() {
            override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
                // Options with the same code count as the same row.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
                // A changed option rebinds its row only if it differs under Option's equals.
                return oldItem == newItem
            }
        }
    }

    /**
     * Every row uses the same view type.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSingleSelectViewHolder {
        return FilterSingleSelectViewHolder.from(
            parent,
            { onClick(it) }
        )
    }

    override fun onBindViewHolder(holder: FilterSingleSelectViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
