/*
 * Shows one filter's options as a multi-select list, capped at eight rows until isShowAll is set.
 * The adapter keeps the chosen option codes in multiSelectItems. A tap toggles the tapped code in
 * that list and then reports the option with the new selection count through onClick.
 * setMultiSelectItemCount replaces the list with a copy, which drops any earlier toggles.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.filter.viewholder.FilterMultiSelectViewHolder
import com.zalvator.model.model.product.filter.ProductFilterModel.Option

class FilterMultiSelectAdapter(
    val onClick: (option: Option, multipleIndex: Int) -> Unit
) : ListAdapter<Option, FilterMultiSelectViewHolder>(Comparator_FilterMultiSelect) {

    /**
     * Changing this changes the row count, so the whole list is redrawn.
     */
    var isShowAll = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // Example: 12 options with isShowAll false give 8 rows, 5 options give 5 rows, and
        // isShowAll true shows all 12.
        return if (!isShowAll && super.getItemCount() >= 8) 8 else super.getItemCount()
    }


    var multiSelectItems = arrayListOf<String>()

    fun getMultiSelectItemCount(): Int = multiSelectItems.size

    fun setMultiSelectItemCount(selectedOptions: List<String>) {
        // The list is copied, so later toggles do not change the caller's list.
        multiSelectItems = ArrayList(selectedOptions)
    }
    companion object {
        /**
         * The layout resource id doubles as the only view type.
         */
        const val VIEW_TYPE = R.layout.item_filter_multi_select
        val Comparator_FilterMultiSelect = object : DiffUtil.ItemCallback<Option>() {
            override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
                // Options with the same code count as the same row.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every row uses the same view type.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterMultiSelectViewHolder {
        return FilterMultiSelectViewHolder.from(
            parent,
            { option ->
                // A tap toggles the code in multiSelectItems; onClick gets the count after the toggle.
                option.code?.let { code -> if (!multiSelectItems.remove(code)) multiSelectItems.add(code) }
                onClick(option, multiSelectItems.size)
            }
        )
    }

    override fun onBindViewHolder(holder: FilterMultiSelectViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(
                item = it
            )
        }
    }
}
