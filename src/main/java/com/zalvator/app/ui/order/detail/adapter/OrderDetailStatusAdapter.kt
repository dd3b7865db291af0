/*
 * Shows one status row for a single shipment. setItems stores the shipment, which may be null, and
 * redraws the list. Each bind then passes the stored value to the view holder.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailStatusViewHolder
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

@StabilityInferred(parameters = 0)
class OrderDetailStatusAdapter : BaseAdapter<OrderDetailStatusViewHolder>() {

    private var shipmentDetail: MobileOrderDetailShipmentModel? = null

    fun setItems(data: MobileOrderDetailShipmentModel?) {
        shipmentDetail = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailStatusViewHolder =
        OrderDetailStatusViewHolder.from(parent)

    override fun onBindViewHolder(holder: OrderDetailStatusViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(shipmentDetail)
    }

    /**
     * The count is fixed at one, so the row exists even before setItems runs, and until then it
     * binds a null shipment.
     */
    override fun getItemCount(): Int = MAX_ITEM

    companion object {
        const val MAX_ITEM = 1
    }
}
