/*
 * Lists the products of one shipment, with one row per product. setItems replaces the shipment,
 * and setFeatureFlagDeliveryBooking changes a flag. Each triggers a full refresh, so every row is
 * rebound with the shipment, its position and the current flag. Clicks inside rows go to the
 * optional callback.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

/**
 * Each product list in the order shipment.
 */
class OrderDetailAdapter(
    private val onClicked: ((MyOrderClick) -> Unit)? = null
) : BaseAdapter<OrderDetailViewHolder>() {

    private var shipment: MobileOrderDetailShipmentModel? = null
    /**
     * Starts true, so rows are bound with delivery booking enabled until the setter says
     * otherwise.
     */
    internal var featureFlagDeliveryBooking: Boolean = true

    override fun getItemCount(): Int {
        // Row count equals the product list size. When the shipment or its products are missing,
        // the null size is passed through toDefaultValue.
        return shipment?.products?.size.toDefaultValue()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: MobileOrderDetailShipmentModel) {
        shipment = data
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFeatureFlagDeliveryBooking(isFeatureFlag: Boolean) {
        featureFlagDeliveryBooking = isFeatureFlag
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        // The view holder receives the whole shipment plus the position, and uses the index to
        // pick its product.
        holder.bind(
            data = shipment,
            index = position,
            isFeatureFlagDeliveryBooking = featureFlagDeliveryBooking
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        return OrderDetailViewHolder.from(parent, onClicked)
    }
}
