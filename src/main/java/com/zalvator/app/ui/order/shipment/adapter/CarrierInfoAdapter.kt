/*
 * Supplies a single carrier-information row to a RecyclerView, built from a shipment timeline
 * model and the index of the tracking entry being shown. The four constructor callbacks are passed
 * unchanged to each view holder it creates, so taps on the row reach the host without this adapter
 * handling them. Assigning either data or trackingPosition refreshes the whole row.
 */
package com.zalvator.app.ui.order.shipment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.shipment.viewholder.CarrierInfoViewHolder
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel

class CarrierInfoAdapter(
    val copyClipboard: (text: String?) -> Unit,
    val onCarrierWebsite: (weblink: String) -> Unit,
    val onCallCarrier: (hotLine: String?) -> Unit,
    val onCallChat: () -> Unit
) : BaseAdapter<CarrierInfoViewHolder>() {

    /**
     * Setting this, even to null, triggers a full refresh.
     */
    var data: ShipmentTimeLineModel? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Index passed to the holder together with data; assigning it refreshes the row again.
     */
    var trackingPosition: Int? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        /**
         * The layout resource id serves as the view type for every position.
         */
        const val VIEW_TYPE: Int = R.layout.view_carrier_info
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun getItemCount(): Int {
        // Always one row, whether or not data is set; with no data the holder is bound with null.
        return 1
    }

    override fun onBindViewHolder(holder: CarrierInfoViewHolder, position: Int) {
        holder.bind(data, trackingPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrierInfoViewHolder {
        return CarrierInfoViewHolder.from(
            parent,
            copyClipboard,
            onCarrierWebsite,
            onCallCarrier,
            onCallChat
        )
    }

}
