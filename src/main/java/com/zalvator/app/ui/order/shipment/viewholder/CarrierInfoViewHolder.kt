/*
 * Shows the carrier and pickup block of a shipment timeline list. It fills its text fields from a
 * ShipmentTimeLineModel and one chosen tracking entry, and shows or hides each row depending on
 * which fields are filled. Taps are not acted on here: they go to the four callbacks given at
 * construction, so the hosting adapter decides what copying, calling, chatting or opening the
 * website does.
 */
package com.zalvator.app.ui.order.shipment.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewCarrierInfoBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel

class CarrierInfoViewHolder(
    val binding: ViewCarrierInfoBinding,
    private val copyClipboard: (String) -> Unit,
    internal val onCarrierWebsite: (String) -> Unit,
    private val onCallCarrier: (String) -> Unit,
    private val onCallChat: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * trackingPosition picks the entry of data.tracking whose number is shown and copied. With a
     * null data every text is cleared and the carrier, tracking, pickup, instruction and website
     * rows are all hidden.
     */
    fun bind(data: ShipmentTimeLineModel?, trackingPosition: Int?) {

        val tracking = data?.tracking?.get(trackingPosition.toDefaultValue())
        // True when there is no pickup instruction, which hides both the pickup row and the
        // instruction row.
        val isPickUpOrWarehouse = data?.pickUpInstruction.isNullOrEmpty()
        // True when the carrier has no name, which hides the carrier row and the tracking number
        // row together.
        val isCarrierOrTruck = data?.carrierInfo?.name.isNullOrEmpty()

        binding.tvPickUpAt.text = data?.seller?.name
        binding.tvCarrierBy.text = data?.carrierInfo?.name
        binding.tvTrackingNo.text = tracking?.trackingNumber

        binding.tvContactNo.text = data?.carrierInfo?.phoneNo.toDefaultValue()
        // The OR adds the underline while keeping the existing flags, so running it again on a
        // later bind changes nothing.
        binding.tvContactNo.paintFlags = binding.tvContactNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvContactNo.setOnDelayClickable {
            // The lambda reads the phone number when the tap happens, from the model captured by
            // this bind.
            onCallCarrier(data?.carrierInfo?.phoneNo.toDefaultValue())
        }

        binding.tvTrackingChatWithSeller.paintFlags =
            binding.tvTrackingChatWithSeller.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTrackingChatWithSeller.setOnDelayClickable {
            onCallChat()
        }

        binding.apply {
            // Each row's visibility is set to true or false on every bind, because a recycled
            // holder would otherwise keep the visibility of its previous item.
            layoutCarrierBy.isVisible = !isCarrierOrTruck
            layoutContactNo.isVisible = false
            layoutTrackingNo.isVisible = !isCarrierOrTruck
            layoutPickUpAt.isVisible = !isPickUpOrWarehouse
            layoutForInstruction.isVisible = !isPickUpOrWarehouse

            imgClipboard.setOnDelayClickable { copyClipboard(tracking?.trackingNumber.toDefaultValue()) }
            layoutWebsite.isVisible = !data?.carrierInfo?.website.isNullOrEmpty()
            layoutWebsite.setOnDelayClickable { onCarrierWebsite(data?.carrierInfo?.website.toDefaultValue()) }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            copyClipboard: (String) -> Unit,
            onCarrierWebsite: (String) -> Unit,
            onCallCarrier: (String) -> Unit,
            onCallChat: () -> Unit
        ): CarrierInfoViewHolder {
            val binding = ViewCarrierInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CarrierInfoViewHolder(
                binding,
                copyClipboard,
                onCarrierWebsite,
                onCallCarrier,
                onCallChat
            )
        }
    }
}
