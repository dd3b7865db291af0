/*
 * Shows one order-number row for a shipment and passes copyClipboard to the view holder so it can
 * copy text. setItem stores the shipment and redraws the row.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.order.detail.viewholder.OrderNumberViewHolder
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

@StabilityInferred(parameters = 0)
class OrderNumberAdapter(
    private val copyClipboard: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var shipmentDetail: MobileOrderDetailShipmentModel? = null

    fun setItem(data: MobileOrderDetailShipmentModel) {
        shipmentDetail = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = 1

    /**
     * The layout resource id is used as the view type. onCreateViewHolder ignores viewType and
     * always builds an OrderNumberViewHolder.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderNumberViewHolder =
        OrderNumberViewHolder.from(parent, copyClipboard)

    /**
     * The row exists before setItem, so an early bind passes null. Holders of any other type are
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderNumberViewHolder -> holder.bind(shipmentDetail)
        }
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_order_number
    }
}
