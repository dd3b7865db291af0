/*
 * Lists the color options of a filter, capped at 18 rows until isShowAll is set, and keeps a set
 * of selected option codes. The selection lives in visualSelectItems. setVisualSelectItemCount
 * seeds it, and each tap in the holder toggles it before onClick receives the tapped option and
 * the new count. Rows come from ListAdapter's submitted list, which is diffed by option code for
 * identity and by equality for content. Binding never touches the selection.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zalvator.app.R
import com.zalvator.app.ui.filter.viewholder.FilterVisualColorViewHolder
import com.zalvator.model.model.product.filter.ProductFilterModel

class FilterVisualColorAdapter(
    internal val onClick: (ProductFilterModel.Option, Int) -> Unit
) :
    ListAdapter<ProductFilterModel.Option, FilterVisualColorViewHolder>(comparator_FilterVisualSelect) {

    /**
     * Selected option codes, copied from the seed list as given and then changed only by taps.
     */
    internal var visualSelectItems = ArrayList<String>()
    val visualSelectItemCount: Int
        get() = visualSelectItems.size
    /**
     * Replaces the selection with a copy of selectedOptions, so later changes to the caller's list
     * do not reach it. It does not rebind any rows.
     */
    fun setVisualSelectItemCount(selectedOptions: List<String>) {
        visualSelectItems = ArrayList(selectedOptions)
    }

    var isShowAll = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int) =
        VIEW_TYPE

    override fun getItemCount(): Int {
        // With 25 options and isShowAll false this returns 18; with 12 options it returns 12.
        // Setting isShowAll rebinds everything so the remaining rows appear.
        return if (!isShowAll && super.getItemCount() >= 18) {
            18
        } else {
            super.getItemCount()
        }
    }

    override fun onBindViewHolder(holder: FilterVisualColorViewHolder, position: Int) {
        getItem(position)?.also {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterVisualColorViewHolder.from(parent) { option ->
            // A tap toggles the code in visualSelectItems; onClick gets the count after the toggle.
            option.code?.let { code -> if (!visualSelectItems.remove(code)) visualSelectItems.add(code) }
            onClick(option, visualSelectItemCount)
        }

    companion object {
        const val VIEW_TYPE = R.layout.item_filter_visual_color

        val comparator_FilterVisualSelect = object : DiffUtil.ItemCallback<ProductFilterModel.Option>() {
            override fun areItemsTheSame(
                oldItem: ProductFilterModel.Option,
                newItem: ProductFilterModel.Option
            ): Boolean {
                // Identity is the code alone, so two options whose codes are both null count as
                // the same item.
                return oldItem.code == newItem.code
            }

            // Content equality relies on the Option type's equals, so any difference it sees makes
            // DiffUtil rebind that row.
            override fun areContentsTheSame(
                oldItem: ProductFilterModel.Option,
                newItem: ProductFilterModel.Option
            ) = oldItem == newItem

        }
    }
}
