/*
 * Renders a list of room filter types as chips in one chip group and rebuilds the group on every
 * bind. Each chip is inflated from its own layout, labelled from the filter's text resource, and
 * reports its filter type through onClick when its checked state changes.
 */
package com.zalvator.app.ui.style.landing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSelectedRoomTypeBinding
import com.zalvator.app.ui.style.landing.filter.StyleRoomFilterType

@StabilityInferred(parameters = 0)
class SelectedRoomTypeViewHolder(
    private val binding: ItemSelectedRoomTypeBinding,
    private val onClick: (StyleRoomFilterType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: List<StyleRoomFilterType>?) {
        // Clearing first stops a rebind from adding a second set of chips beside the old ones.
        binding.chipFilter.removeAllViews()
        item?.forEach { data ->
            val view: View =
                LayoutInflater.from(binding.chipFilter.context)
                    .inflate(R.layout.view_chip_style_room_filter, binding.chipFilter, false)
            if (view is Chip) {
                // ALL is checked before the listener is attached, so this first check does not
                // call onClick.
                if (data == StyleRoomFilterType.ALL) {
                    view.isChecked = true
                }
                view.setText(data.textResId)
                // This fires for both checking and unchecking, and isChecked is not passed on.
                view.setOnCheckedChangeListener { _, isChecked ->
                    onClick(data)
                }
            }
            binding.chipFilter.addView(view)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (StyleRoomFilterType) -> Unit
        ): SelectedRoomTypeViewHolder {
            val binding = ItemSelectedRoomTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectedRoomTypeViewHolder(binding, onClick)
        }
    }
}
