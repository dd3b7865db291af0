/*
 * Builds a row that holds a chat button for a shipment. from inflates the layout without attaching
 * it and wires in the callback, and bind points the button at the given shipment.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewChatWithShopBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

@StabilityInferred(parameters = 0)
class ChatWithShopViewHolder(
    private val binding: ViewChatWithShopBinding,
    private val onClickChatWithShop: (MobileOrderDetailShipmentModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MobileOrderDetailShipmentModel?) = with(binding) {
        // Each bind replaces the listener, so a click reports the last bound shipment. A null
        // shipment is sent as a default-constructed model instead.
        btnChat.setOnDelayClickable { onClickChatWithShop(data ?: MobileOrderDetailShipmentModel()) }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClickChatWithShop: (MobileOrderDetailShipmentModel) -> Unit
        ): ChatWithShopViewHolder {
            // Passing false leaves the inflated view unattached, so RecyclerView can add it
            // itself.
            val binding =
                ViewChatWithShopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ChatWithShopViewHolder(binding, onClickChatWithShop)
        }
    }
}
