/*
 * Shows a shipment's pickup instruction as one list row. from inflates the layout against the
 * parent without attaching it, and bind copies data.pickUpInstruction into the detail text, which
 * leaves it empty when either the data or the instruction is null.
 */
package com.zalvator.app.ui.order.shipment.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewPickUpInstructionBinding
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel

class PickUpInstructionViewHolder(
    val binding: ViewPickUpInstructionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ShipmentTimeLineModel?) {
        binding.tvPickUpInstructionDetail.text = data?.pickUpInstruction
    }

    companion object {
        fun from(parent: ViewGroup): PickUpInstructionViewHolder {
            val binding = ViewPickUpInstructionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PickUpInstructionViewHolder(binding)
        }
    }
}
