/*
 * Holds the latest shipment from setItem and redraws on each call. The row count and the id sent
 * on a tap both read that stored shipment, not anything kept in the view holder.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.detail.viewholder.ShipmentConfirmReceiveViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

/**
 * One row while the shipment set by setItem can be confirmed as received, none otherwise; a tap
 * forwards that shipment's id to onClick.
 */
@StabilityInferred(parameters = 0)
class ShipmentConfirmReceiveAdapter(
    private val onClick: (String) -> Unit
) : BaseAdapter<ShipmentConfirmReceiveViewHolder>() {

    private var shipment: MobileOrderDetailShipmentModel? = null

    fun setItem(shipment: MobileOrderDetailShipmentModel) {
        this.shipment = shipment
        notifyDataSetChanged()
    }

    /**
     * The lambda reads shipment at tap time, not when the holder is created. A reused holder
     * therefore sends the id of the most recent shipment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentConfirmReceiveViewHolder =
        ShipmentConfirmReceiveViewHolder.from(parent) { onClick(shipment?.id.toDefaultValue()) }

    override fun onBindViewHolder(holder: ShipmentConfirmReceiveViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind()
    }

    /**
     * A null shipment, or a null canConfirmShipmentReceive, gives zero rows.
     */
    override fun getItemCount(): Int = if (shipment?.canConfirmShipmentReceive == true) 1 else 0
}
