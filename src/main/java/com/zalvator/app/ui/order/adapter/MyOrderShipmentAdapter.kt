/*
 * Lists the shipments of one order from a single shared row model. Rows are bound from copies of
 * that model, each carrying one shipment. The delivery-booking flag is passed on every bind rather
 * than at creation, so a full rebind after a change is enough. The flag can be set through the
 * constructor or the setter.
 */
package com.zalvator.app.ui.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderShipmentViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MyOrderShipmentModel

class MyOrderShipmentAdapter(
    private val onClicked: ((MyOrderClick) -> Unit)? = null,
    private var featureFlagDeliveryBooking: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rebinds all rows so each holder is given the new flag value.
     */
    fun setFeatureFlagDeliveryBooking(value: Boolean) {
        this.featureFlagDeliveryBooking = value
        notifyDataSetChanged()
    }

    private var shipmentModel: MyOrderAdapterModel<MyOrderShipmentModel>? = null

    /**
     * With no model or no items, the null count goes through toDefaultValue.
     */
    override fun getItemCount(): Int = shipmentModel?.items?.count().toDefaultValue()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the position is outside the current list.
        val item = shipmentModel?.items?.getOrNull(position) ?: return
        (holder as MyOrderShipmentViewHolder).bind(shipmentModel!!.copy(bindItem = item), featureFlagDeliveryBooking)
    }

    /**
     * Replaces the whole model and rebinds every row.
     */
    fun setItems(data: MyOrderAdapterModel<MyOrderShipmentModel>) {
        shipmentModel = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderShipmentViewHolder {
        return MyOrderShipmentViewHolder.from(parent, onClicked)
    }
}
