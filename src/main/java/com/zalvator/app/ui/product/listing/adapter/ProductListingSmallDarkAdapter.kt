/*
 * Shows products in a RecyclerView and marks those whose objectId appears in exactProductIds as
 * exact matches. Replacing items redraws every row, while changing exactProductIds refreshes only
 * the rows whose ids were in the old or the new list. Each row's exact flag is worked out when it
 * is bound and is also passed to onItemClicked, so a row has to be rebound before a change to the
 * id list reaches it.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.ProductListingSmallDarkViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel

class ProductListingSmallDarkAdapter(val onItemClicked: (Boolean, ProductModel) -> Unit) :
    RecyclerView.Adapter<ProductListingSmallDarkViewHolder>() {

    var items: List<ProductModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Refreshes the row of every product whose id is in the old or the new list
    var exactProductIds: List<String>? = null
        set(value) {
            val oldValue = field
            field = value
            // The old and new lists are merged so that rows losing the mark also redraw. For
            // example, old [a, b] and new [b, c] gives [a, b, c]: a is cleared, c is marked and b
            // is rebound unchanged.
            val changedIds = (oldValue.orEmpty() + value.orEmpty()).distinct()
            if (changedIds.isNotEmpty()) {
                changedIds.forEach { productId ->
                    items?.let { product ->
                        val index = product.indexOfFirst { it.objectId == productId }
                        notifyItemChanged(index)
                    }
                }
            }
        }

    override fun getItemCount(): Int = items?.size.toDefaultValue()

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onBindViewHolder(holder: ProductListingSmallDarkViewHolder, position: Int) {
        // With getOrNull, a position outside the current list binds nothing instead of throwing.
        items?.getOrNull(position)?.let { product ->
            val isExact = exactProductIds?.contains(product.objectId) ?: false

            // The click listener is set again on every bind, so it always holds this row's product
            // and flag.
            holder.bind(items = product, isExactMatch = isExact)
            holder.binding.root.setOnClickListener {
                onItemClicked(isExact, product)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductListingSmallDarkViewHolder = ProductListingSmallDarkViewHolder.from(parent)

    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing_small_dark
    }
}
