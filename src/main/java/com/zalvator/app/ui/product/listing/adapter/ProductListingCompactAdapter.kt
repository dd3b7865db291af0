/*
 * Shows a list of ProductModel in a compact layout. Assigning items redraws every row. Each bind
 * tells the holder whether the list holds more than one product and sets a click listener that
 * passes that product to onItemClicked.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.ProductListingCompactViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel

class ProductListingCompactAdapter(
    val onItemClicked: (data: ProductModel) -> Unit
) : RecyclerView.Adapter<ProductListingCompactViewHolder>() {

    /**
     * Nullable list; the row count comes from toDefaultValue on its possibly null size.
     */
    var items : List<ProductModel>? = null
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                this.notifyDataSetChanged()
            }

    override fun onBindViewHolder(holder: ProductListingCompactViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the end of the list.
        this.items?.getOrNull(position)?.let { data ->
            holder.bind(data, items?.size.toDefaultValue() > 1)
            holder.binding.root.setOnClickListener {
                onItemClicked(data)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the compact layout id as its view type.
        return VIEW_TYPE
    }

    override fun getItemCount() = items?.size.toDefaultValue()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductListingCompactViewHolder.from(parent)

    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing_compact
    }
}
