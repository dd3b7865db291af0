/*
 * Shows at most one payment-method row, and a click on it calls onChangePayment. setItems supplies
 * the shipment and enabled switches the row into its enabled state; each call triggers a full
 * redraw.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.detail.viewholder.PaymentMethodViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

@StabilityInferred(parameters = 0)
class PaymentMethodAdapter(
    private val onChangePayment: () -> Unit
) : BaseAdapter<PaymentMethodViewHolder>() {

    private var shipmentDetail: MobileOrderDetailShipmentModel? = null
    private var enabled: Boolean = false

    fun setItems(data: MobileOrderDetailShipmentModel) {
        shipmentDetail = data
        notifyDataSetChanged()
    }

    /**
     * No call sets the flag back to false, so once enabled, rows stay enabled for the lifetime of
     * this adapter.
     */
    fun enabled() {
       enabled = true
        notifyDataSetChanged()
    }

    /**
     * There is no row when the payment type, passed through toDefaultValue, is empty.
     */
    override fun getItemCount(): Int = when (shipmentDetail?.payment?.paymentType.toDefaultValue().isEmpty()) {
        true -> 0
        else ->  1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder =
        PaymentMethodViewHolder.from(parent, onChangePayment)

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(shipmentDetail?.payment?.paymentType.toDefaultValue(), isEnabled = enabled)
    }
}
