/*
 * Draws one step of a shipment tracking timeline: a dot, a date and time, a status title, a detail
 * line, and the viewFirst and viewLast views. bind only fills the texts from one
 * TrackingDetailModel. displayCurrentShipment and handleFirstOrLastPosition are separate calls, so
 * the caller sets the highlight and the edge views for each position as well as binding it.
 * Styling goes through applyStatusStyle, which changes only the dot, the date and the status.
 */
package com.zalvator.app.ui.order.shipment.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewShipmentTimeLineBinding
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.model.model.order.shipment.TrackingDetailModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getColorResourceStateList

class ShipmentTimeLineViewHolder(
    val binding: ViewShipmentTimeLineBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null tracking clears all four texts.
     */
    fun bind(tracking: TrackingDetailModel?) {
        binding.tvDate.text = tracking?.date
        binding.tvTime.text = tracking?.time
        binding.tvShipmentStatus.text = tracking?.title
        binding.tvShipmentDetail.text = tracking?.subTitle
    }

    /**
     * Chooses between two fixed sets of color and style resources. The time and detail texts are
     * not touched, so they keep the style from the layout.
     */
    fun displayCurrentShipment(current: Boolean) {
        if (current) {
            applyStatusStyle(
                dotColorRes = R.color.semantic_primary_fg_high,
                dateColorRes = R.color.semantic_gray_neutral_fg_high,
                dateTextAppearance = R.style.TextAppearance_ZalvaTor_Label3,
                statusColorRes = R.color.semantic_gray_neutral_fg_high,
                statusTextAppearance = R.style.TextAppearance_ZalvaTor_Label2
            )
        } else {
            applyStatusStyle(
                dotColorRes = R.color.semantic_disabled_fg_on_white,
                dateColorRes = R.color.semantic_gray_neutral_fg_low_on_white,
                dateTextAppearance = R.style.TextAppearance_ZalvaTor_Support1,
                statusColorRes = R.color.semantic_gray_neutral_fg_low_on_white,
                statusTextAppearance = R.style.TextAppearance_ZalvaTor_Caption5
            )
        }
    }

    fun applyStatusStyle(
        @ColorRes dotColorRes: Int,
        @ColorRes dateColorRes: Int,
        dateTextAppearance: Int,
        @ColorRes statusColorRes: Int,
        statusTextAppearance: Int
    ) {
        // The color is wrapped in a state list because backgroundTintList takes a ColorStateList
        // rather than a single color.
        binding.imgDot.backgroundTintList = binding.imgDot.context.getColorResourceStateList(dotColorRes)
        // Each text appearance is applied before its color, so any color carried by the appearance
        // style is replaced by the explicit one.
        binding.tvDate.textAppearance(dateTextAppearance)
        binding.tvDate.setTextColor(binding.tvDate.context.getColorResource(dateColorRes))
        binding.tvShipmentStatus.textAppearance(statusTextAppearance)
        binding.tvShipmentStatus.setTextColor(binding.tvShipmentStatus.context.getColorResource(statusColorRes))
    }

    /**
     * Matches exact strings: "ONE_ITEM" hides both viewFirst and viewLast, "FIRST" hides only
     * viewFirst, "LAST" hides only viewLast, and any other value changes nothing. No branch makes
     * a view visible again.
     */
    fun handleFirstOrLastPosition(position: String) {
        when (position) {
            "ONE_ITEM" -> {
                binding.viewFirst.isVisible = false
                binding.viewLast.isVisible = false
            }

            "FIRST" -> {
                binding.viewFirst.isVisible = false
            }

            "LAST" -> {
                binding.viewLast.isVisible = false
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): ShipmentTimeLineViewHolder {
            // Inflated with attachToRoot false because the RecyclerView attaches the item view
            // itself.
            val binding = ViewShipmentTimeLineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShipmentTimeLineViewHolder(binding)
        }
    }
}
