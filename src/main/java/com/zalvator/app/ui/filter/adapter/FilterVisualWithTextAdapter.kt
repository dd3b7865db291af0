/*
 * Lists a filter's options as image-and-text rows, showing at most 9 until isShowAll is set, and
 * tracks which option codes are selected. A tap in the holder toggles the tapped code in
 * visualSelectItems, then reports the option and the updated count through onClick.
 * setVisualSelectItemCount replaces that selection wholesale. Rows come from ListAdapter's
 * submitted list, which DiffUtil matches by code and compares by equality. isDisplayImageViews is
 * handed to every bind to choose whether images are shown.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zalvator.app.R
import com.zalvator.app.ui.filter.viewholder.FilterVisualViewHolder
import com.zalvator.model.model.product.filter.ProductFilterModel

class FilterVisualWithTextAdapter(
    internal val onClick: (ProductFilterModel.Option, Int) -> Unit
) :
    ListAdapter<ProductFilterModel.Option, FilterVisualViewHolder>(comparator_FilterVisualSelect) {

    /**
     * Read at each bind only; changing it does not rebind, so rows already on screen keep their
     * old look until they are bound again.
     */
    var isDisplayImageViews: Boolean = true
    /**
     * Selected option codes; a tap removes its code if present, otherwise adds it.
     */
    internal var visualSelectItems = ArrayList<String>()
    val visualSelectItemCount: Int
        get() = visualSelectItems.size
    /**
     * Copies selectedOptions into a new list rather than keeping the caller's, and leaves the rows
     * as they are.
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
        // Cap of 9: 14 options show 9 until isShowAll is true, then 14; 5 options show 5 either
        // way.
        return if (!isShowAll && super.getItemCount() >= 9) {
            9
        } else {
            super.getItemCount()
        }
    }

    override fun onBindViewHolder(holder: FilterVisualViewHolder, position: Int) {
        getItem(position)?.also {
            holder.bind(it, isDisplayImageViews)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterVisualViewHolder.from(parent) { option ->
            // A tap toggles the code in visualSelectItems; onClick gets the count after the toggle.
            option.code?.let { code -> if (!visualSelectItems.remove(code)) visualSelectItems.add(code) }
            onClick(option, visualSelectItemCount)
        }

    companion object {
        const val VIEW_TYPE = R.layout.item_filter_visual

        val comparator_FilterVisualSelect = object : DiffUtil.ItemCallback<ProductFilterModel.Option>() {
            override fun areItemsTheSame(
                oldItem: ProductFilterModel.Option,
                newItem: ProductFilterModel.Option
            ): Boolean {
                // Matching by code alone means options with null codes are treated as one item.
                return oldItem.code == newItem.code
            }

            // Uses the Option type's equals; a mismatch makes DiffUtil rebind that row.
            override fun areContentsTheSame(
                oldItem: ProductFilterModel.Option,
                newItem: ProductFilterModel.Option
            ) = oldItem == newItem

        }
    }
}
