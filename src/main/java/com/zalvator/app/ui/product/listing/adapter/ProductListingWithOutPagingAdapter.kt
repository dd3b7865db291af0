/*
 * Binds a fixed list of listing models, without paging, into rows. A tap reports the model, its
 * adapter position and the adapter's current queryId. Replacing items redraws every row.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductListingUiModel

class ProductListingWithOutPagingAdapter(val onClick: (ProductListingUiModel, Int, String?) -> Unit) :
    RecyclerView.Adapter<ProductListingViewHolder>() {

    /**
     * This is read when a row is tapped, not when it is bound, so changing it needs no notify
     * call.
     */
    var queryId: String? = null
    var items: List<ProductListingUiModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items?.size.toDefaultValue()

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onBindViewHolder(holder: ProductListingViewHolder, position: Int) {
        items?.getOrNull(position)?.let {
            holder.bind(it)
            // The position is captured at bind time. Replacing items rebinds every row, so the
            // position matches the list being shown.
            holder.binding.root.setOnClickListener { _ ->
                onClick(it, position, queryId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListingViewHolder =
        ProductListingViewHolder.from(parent)

    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing
    }
}
