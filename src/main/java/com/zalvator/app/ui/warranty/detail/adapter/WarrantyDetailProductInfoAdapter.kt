/*
 * Shows a warranty detail's product information as one row. It has the same single-item pattern as
 * the order info adapter: the setter notifies an insert or a change, and the count is 1 only while
 * item is non-null.
 */
package com.zalvator.app.ui.warranty.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.warranty.detail.viewholder.WarrantyDetailProductInfoViewHolder
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel

class WarrantyDetailProductInfoAdapter : RecyclerView.Adapter<WarrantyDetailProductInfoViewHolder>() {
    var item: ProductWarrantyDetailModel? = null
        set(value) {
            val current = field
            field = value
            // Compares against the old value: the first model set inserts the row, and each later
            // replacement of a model rebinds row 0 in place.
            if (current != null) {
                notifyItemChanged(0)
            } else {
                notifyItemInserted(0)
            }
        }

    override fun getItemCount(): Int {
        // Returns 1 while an item is set and 0 otherwise, so the list has no product row before
        // data arrives.
        return if (item != null) 1 else 0
    }

    /** The row's layout: the detail's ConcatAdapter shares one view-type pool among its adapters. */
    override fun getItemViewType(position: Int) = R.layout.item_warranty_detail_product_info

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantyDetailProductInfoViewHolder {
        return WarrantyDetailProductInfoViewHolder(parent, false)
    }

    override fun onBindViewHolder(holder: WarrantyDetailProductInfoViewHolder, position: Int) {
        // The holder is bound only when item is non-null; otherwise it keeps whatever it showed
        // before.
        item?.let {
            holder.bind(it)
        }
    }
}
