/*
 * Shows a confirm-receipt row whose button forwards taps to a caller-supplied callback. The row
 * carries no order data.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemShipmentConfirmReceiveBinding
import com.zalvator.app.util.extensions.setOnDelayClickable

class ShipmentConfirmReceiveViewHolder(
    private val binding: ItemShipmentConfirmReceiveBinding,
    internal val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be called before the button responds, since construction sets no listener.
     */
    fun bind() {
        with(binding.btn) {
            setOnDelayClickable { onClick.invoke() }
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: () -> Unit): ShipmentConfirmReceiveViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemShipmentConfirmReceiveBinding.inflate(layoutInflater, parent, false)
            return ShipmentConfirmReceiveViewHolder(binding, onClick)
        }
    }
}
