/*
 * Shows filter options and gives every view holder the same selected-options list and the optional
 * click callback. That callback receives ProductTypeFilterClick events. Neither setter notifies
 * the adapter, so rows redraw only when something else causes a rebind.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.listing.viewholder.ProductTypeFilterViewHolder
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.product.filter.ProductFilterModel

class ProductTypeFilterAdapter(
    internal val onSelectedFilter: ((ProductTypeFilterClick) -> Unit)? = null
) :
    RecyclerView.Adapter<ProductTypeFilterViewHolder>() {

    private var items: List<ProductFilterModel.Option> = emptyList()

    /**
     * Each bind passes this same instance to the holder. setItemsSelected replaces it wholesale
     * instead of editing it in place.
     */
    internal var itemsSelected: ArrayList<ProductFilterModel.Option> = ArrayList()

    override fun getItemCount(): Int = items.size

    fun setItem(items: List<ProductFilterModel.Option>) {
        this.items = items
    }

    fun setItemsSelected(items: List<ProductFilterModel.Option>) {
        this.itemsSelected = items.toArrayList()
    }

    override fun onBindViewHolder(holder: ProductTypeFilterViewHolder, position: Int) {
        // Direct indexing relies on positions staying below getItemCount, which is items.size.
        val item = items[position]
        holder.bind(item = item, itemsSelected)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductTypeFilterViewHolder = ProductTypeFilterViewHolder.from(parent, onSelectedFilter)
}
