/*
 * Shows one pick-up instruction row for a shipment timeline model, or no row at all. Whether the
 * row exists depends only on whether the model has a non-empty pickUpInstruction. Assigning data
 * therefore both decides visibility and, through the setter's full refresh, rebinds the row.
 */
package com.zalvator.app.ui.order.shipment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.shipment.viewholder.PickUpInstructionViewHolder
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel

class PickUpInstructionAdapter() : BaseAdapter<PickUpInstructionViewHolder>() {
    /**
     * Replacing the model refreshes the list, which re-reads the row count below.
     */
    var data: ShipmentTimeLineModel? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val VIEW_TYPE: Int = R.layout.view_pick_up_instruction
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun getItemCount(): Int {
        // Example: null data, a null instruction or an empty one all give 0 rows, so the holder is
        // never bound.
        val pickUpInstruction = data?.pickUpInstruction

        // Shown only when there is an instruction to display
        return if (!pickUpInstruction.isNullOrEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: PickUpInstructionViewHolder, position: Int) {
        // The holder receives the whole model rather than just the instruction text.
        holder.bind(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PickUpInstructionViewHolder {
        return PickUpInstructionViewHolder.from(parent)
    }
}
