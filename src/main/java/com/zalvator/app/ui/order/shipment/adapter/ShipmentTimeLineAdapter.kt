/*
 * Lists one timeline row per tracking detail and tells each row whether it is the first, the last,
 * or the only one. It also tells each holder whether it is the current shipment step. Setting
 * listTracking replaces the list and refreshes every row.
 */
package com.zalvator.app.ui.order.shipment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.shipment.viewholder.ShipmentTimeLineViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.shipment.TrackingDetailModel

class ShipmentTimeLineAdapter(
) : BaseAdapter<ShipmentTimeLineViewHolder>() {
    /**
     * Entries may be null; a null list gives no rows.
     */
    var listTracking: List<TrackingDetailModel?>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {}

    override fun getItemViewType(position: Int): Int {
        return R.layout.view_shipment_time_line
    }

    override fun getItemCount(): Int {
        return listTracking?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: ShipmentTimeLineViewHolder, position: Int) {
        // Example with three items: position 0 gets FIRST, position 2 gets LAST, and position 1
        // gets no handleFirstOrLastPosition call. With one item, position 0 is both first and last
        // and gets ONE_ITEM, because that branch is checked before FIRST.
        val isFirstItem = position == 0
        val isLastItem = position + 1 == listTracking?.size
        val isOneItem = listTracking?.size == 1

        // A null entry is not bound, but the position handling below still runs for it.
        listTracking?.get(position)?.let { holder.bind(it) }

        when {
            isFirstItem && isOneItem -> {
                holder.handleFirstOrLastPosition("ONE_ITEM")
            }

            isFirstItem -> {
                holder.handleFirstOrLastPosition("FIRST")
            }

            isLastItem -> {
                holder.handleFirstOrLastPosition("LAST")
            }
        }

        // Runs for every position, including middle rows that got no position call, with true only
        // at position 0.
        holder.displayCurrentShipment(isFirstItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShipmentTimeLineViewHolder {
        return ShipmentTimeLineViewHolder.from(parent)
    }
}
