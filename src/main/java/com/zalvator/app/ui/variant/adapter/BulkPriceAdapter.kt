/*
 * Shows a single bulk-price row for a product, or no row at all, depending on whether the
 * product's stock covers its bulk quantity.
 */
package com.zalvator.app.ui.variant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.variant.viewholder.BulkPriceViewHolder
import com.zalvator.model.model.product.ProductModel

class BulkPriceAdapter : RecyclerView.Adapter<BulkPriceViewHolder>() {
    private var item: ProductModel? = null
    private var inStock: Boolean = false

    override fun getItemCount(): Int {
        // There is at most one row, and it appears only while the last product passed to setItem
        // satisfied isStockMoreThanOrEqualBulkQuantity.
        return if (inStock) 1 else 0
    }

    fun setItem(product: ProductModel) {
        this.inStock = product.isStockMoreThanOrEqualBulkQuantity()
        this.item = product
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BulkPriceViewHolder, position: Int) {
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BulkPriceViewHolder {
        return BulkPriceViewHolder.from(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        /**
         * The layout resource id doubles as the view type.
         */
        val VIEW_TYPE: Int = R.layout.item_bulk_price
    }
}
