/*
 * Binds the order status card: icon, title, description, an optional extended description line and
 * a pickup note. bind() does nothing unless the model, its shipmentInfo and its status are all
 * non-null, so in that case the views keep what the previous bind left. The layout's starting
 * background is captured once, so bind() can switch between it and the to-review drawable.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewOrderStatusBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImage

class OrderDetailStatusViewHolder(private val binding: ViewOrderStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is read at construction, before any bind, so it holds the background from the inflated
     * layout.
     */
    private val defaultStatusBackground = binding.layoutStatus.background

    companion object {
        fun from(parent: ViewGroup): OrderDetailStatusViewHolder {
            val binding = ViewOrderStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderDetailStatusViewHolder(binding)
        }
    }


    fun bind(data: MobileOrderDetailShipmentModel?) {
        data?.let { orderDetail ->
            orderDetail.shipmentInfo?.let { shipmentInfo ->
                shipmentInfo.status?.let { status ->
                    binding.run {
                        // This reads through the outer data rather than orderDetail; here they are
                        // the same object.
                        val isPickUpAtStore =
                            data.shipmentInfo?.shippingDetail?.isWarehousePickup().toDefaultValue()
                        loadImage(status.iconUrl, ivIcon)
                        tvTitleOrder.text = status.title
                        tvDescription.text = status.description
                        // Visibility follows whether extendedDescription is non-empty. A null
                        // description is resolved by toDefaultValue.
                        tvDateExpiration.isVisible = status.extendedDescription?.isNotEmpty().toDefaultValue()
                        tvDateExpiration.text = status.extendedDescription
                        // The note appears only when shippingDetail reports a warehouse pickup.
                        tvNote.isVisible = isPickUpAtStore
                        // A recycled holder whose earlier order was ended gets its original
                        // background back.
                        if (orderDetail.isEndProcess) {
                            layoutStatus.background =
                                itemView.context.getDrawableResource(R.drawable.bg_order_detail_to_review)
                        } else {
                            layoutStatus.background = defaultStatusBackground
                        }
                    }
                }
            }
        }

    }
}
