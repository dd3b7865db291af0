/*
 * Shows a product's warranties as a list, with one row per ProductWarranty. Each row is bound by
 * WarrantyByBrandViewHolder. Replacing items is the only way to change the rows.
 */
package com.zalvator.app.ui.warranty.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.warranty.detail.viewholder.WarrantyByBrandViewHolder
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel

class WarrantyByBrandAdapter : RecyclerView.Adapter<WarrantyByBrandViewHolder>() {
    var items = emptyList<ProductWarrantyDetailModel.ProductWarranty>()
        set(value) {
            field = value
            // Every assignment triggers a full rebind of all rows, even when the new list equals
            // the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // Gives the same result as items.size; an empty list yields 0 rows.
        return if (items.isNotEmpty()) items.size else 0
    }

    /** The row's layout: the detail's ConcatAdapter shares one view-type pool among its adapters. */
    override fun getItemViewType(position: Int) = R.layout.item_warranty_by_brand

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyByBrandViewHolder =
        WarrantyByBrandViewHolder(parent, false)

    override fun onBindViewHolder(holder: WarrantyByBrandViewHolder, position: Int) {
        // getOrNull leaves the holder unbound if the position falls outside the current list.
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }
}
