/*
 * Shows a list of product items in the small listing card layout and reports a tapped item to the
 * callback given in the constructor. Replacing items redraws the whole list, and every row uses
 * the same view type.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.product.listing.viewholder.ProductListingSimilarViewHolder
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.ProductImageSearchItemModel

@StabilityInferred(parameters = 0)
class ViewTogetherAdapter(private val onClick: (ProductImageSearchItemModel) -> Unit) : BaseAdapter<ProductListingSimilarViewHolder>() {
    companion object {
        /**
         * The layout resource id is reused as the only view type.
         */
        const val VIEW_TYPE = R.layout.view_product_listing_small_ad
    }

    var items: List<ProductImageSearchItemModel> = listOf()
        set(value) {
            field = value
            // Any new list redraws every row, because no item-level change is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    /**
     * Returns subList of the current list, covering start inclusive to end exclusive; indexes
     * outside 0..size throw.
     */
    fun getItems(start: Int, end: Int) = items.subList(start, end)

    override fun onBindViewHolder(holder: ProductListingSimilarViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // A position past the end of the list binds nothing, leaving the holder as it was.
        items.getOrNull(position)?.let { item ->
            holder.bind(item)
            // The click listener is set again on each bind, so a recycled row reports the item it
            // shows now.
            holder.binding.root.setOnDelayClickable {
                onClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductListingSimilarViewHolder.from(parent)
}
