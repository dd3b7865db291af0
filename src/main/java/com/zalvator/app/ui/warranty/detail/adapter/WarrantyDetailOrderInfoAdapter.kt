/*
 * Shows a warranty detail's order information as a single row. The row is present only while item
 * is set. The item setter picks the RecyclerView notification to send, and getItemCount keeps the
 * row count in step with it.
 */
package com.zalvator.app.ui.warranty.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.warranty.detail.viewholder.WarrantyDetailOrderInfoViewHolder
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel

class WarrantyDetailOrderInfoAdapter : RecyclerView.Adapter<WarrantyDetailOrderInfoViewHolder>() {
    var item: ProductWarrantyDetailModel? = null
        set(value) {
            val current = field
            field = value
            // Chooses the notification from the previous value: going from null to a model inserts
            // row 0, and replacing an existing model marks row 0 as changed.
            if (current != null) {
                notifyItemChanged(0)
            } else {
                notifyItemInserted(0)
            }
        }

    override fun getItemCount(): Int {
        // The row count is 0 or 1. It must agree with the setter's notifications, or RecyclerView
        // sees an inconsistent count.
        return if (item != null) 1 else 0
    }

    /** The row's layout: the detail's ConcatAdapter shares one view-type pool among its adapters. */
    override fun getItemViewType(position: Int) = R.layout.item_warranty_detail_order_info

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantyDetailOrderInfoViewHolder {
        return WarrantyDetailOrderInfoViewHolder(parent, false)
    }

    override fun onBindViewHolder(holder: WarrantyDetailOrderInfoViewHolder, position: Int) {
        // A null item leaves the holder as it is, not cleared.
        item?.let {
            holder.bind(it)
        }
    }
}
