/*
 * Binds an anchor chip that shows a room name and is highlighted when anchorPosition equals the
 * room's id. A non-matching room gets a zero-width stroke in light grey with dark grey text. The
 * matching room gets the larger stroke in light blue with dark blue text.
 */
package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemAnchorBinding
import com.zalvator.model.model.category.RoomModel
import com.zalvator.style.util.extension.getColorResource

class FeedFilterViewHolder(val binding: ItemAnchorBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): FeedFilterViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemAnchorBinding.inflate(layoutInflater, parent, false)
            return FeedFilterViewHolder(binding)
        }
    }

    fun bind(item: RoomModel, anchorPosition: String?) {
        binding.tvAnchor.text = item.name
        // Nested as ((stroke width in px, card background colour), text colour). Example:
        // anchorPosition "5" and item.id "5" take the else branch and the highlighted values.
        val valueCardElevation = if (anchorPosition != item.id) {
            Pair(
                itemView.context.resources.getDimension(R.dimen.space_0).toInt(),
                itemView.context.getColorResource(R.color.grayscale_light_300)
            ) to itemView.context.getColorResource(R.color.grayscale_dark_200)
        } else {
            Pair(
                itemView.context.resources.getDimension(R.dimen.space__125).toInt(),
                itemView.context.getColorResource(R.color.blue_light_200)
            ) to itemView.context.getColorResource(R.color.blue_dark_100)
        }
        binding.apply {
            // The dimension is truncated to whole pixels by toInt.
            cardAnchor.strokeWidth = valueCardElevation.first.first
            cardAnchor.setCardBackgroundColor(valueCardElevation.first.second)
            binding.tvAnchor.setTextColor(valueCardElevation.second)
        }
    }
}
