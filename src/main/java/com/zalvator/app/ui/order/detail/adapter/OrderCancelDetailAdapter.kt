/*
 * Shows a single cancellation-reason row for a shipment. The row count is fixed at one, and
 * setItems swaps the stored shipment and rebinds.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.order.detail.viewholder.OrderCancelDetailViewHolder
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

/**
 * The reason for order cancellation
 */
class OrderCancelDetailAdapter : RecyclerView.Adapter<OrderCancelDetailViewHolder>() {

    /**
     * Null until setItems runs. The always-present row is then bound with null.
     */
    private var shipment: MobileOrderDetailShipmentModel? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: MobileOrderDetailShipmentModel) {
        shipment = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderCancelDetailViewHolder, position: Int) {
        holder.bind(shipment)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderCancelDetailViewHolder {
        return OrderCancelDetailViewHolder.from(parent)
    }

    /**
     * One row regardless of the shipment, so binding can happen before any data arrives.
     */
    override fun getItemCount(): Int = 1
}
