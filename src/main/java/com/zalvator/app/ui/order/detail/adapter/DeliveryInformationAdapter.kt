/*
 * Shows one shipment-status row for an order. setItems stores the shipment, which may be null, and
 * refreshes the list. The single row is bound to whatever shipment is currently stored. The
 * optional see-detail callback is handed to each created view holder.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.detail.viewholder.DeliveryInformationViewHolder
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

/**
 * The shipping status information displays the order processing process.
 */
class DeliveryInformationAdapter(
    private val onClickSeeDetail: ((MobileOrderDetailShipmentModel) -> Unit)? = null
) : BaseAdapter<DeliveryInformationViewHolder>() {

    companion object {
        /**
         * Fixed row count. The row exists even before any shipment is set.
         */
        const val MAX_ITEM = 1
    }

    private var shipment: MobileOrderDetailShipmentModel? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: MobileOrderDetailShipmentModel?) {
        shipment = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DeliveryInformationViewHolder, position: Int) {
        holder.bind(shipment)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryInformationViewHolder {
        return DeliveryInformationViewHolder.from(parent, onClickSeeDetail)
    }

    /**
     * Always one row, independent of whether a shipment is present.
     */
    override fun getItemCount(): Int = MAX_ITEM

}
