/*
 * Binds one anchor item, a position and label pair, and styles it as selected or unselected by
 * comparing its position with anchorPosition. A tap on an unselected item reports its position and
 * label through onItemSelected. The holder keeps no selection state of its own, so the adapter
 * must rebind items for the highlight to move.
 */
package com.zalvator.app.ui.common.viewholder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemAnchorBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource

class AnchorViewHolder(
    private val binding: ItemAnchorBinding,
    internal val onItemSelected: (Int, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Pair<Int, String>, anchorPosition: Int) {
        var drawable: Drawable? = null
        val actualTextColor: Int
        val actualBackgroundColor: Int
        val actualStrokeSize: Int
        // Example: with anchorPosition 2, the item (2, "Intro") gets the space__125 stroke, light
        // blue fill, location icon and dark blue text, while (3, "Notes") gets a zero stroke, grey
        // fill and no icon.
        when (anchorPosition) {
            item.first -> {
                actualStrokeSize = itemView.context.resources.getDimension(R.dimen.space__125).toInt()
                actualBackgroundColor = itemView.context.getColorResource(R.color.blue_light_200)
                drawable = itemView.context.getDrawableResource(R.drawable.ic_location)
                actualTextColor = itemView.context.getColorResource(R.color.blue_dark_100)
            }
            else -> {
                actualStrokeSize = itemView.context.resources.getDimension(R.dimen.space_0).toInt()
                actualBackgroundColor = itemView.context.getColorResource(R.color.grayscale_light_300)
                actualTextColor = itemView.context.getColorResource(R.color.grayscale_dark_200)
            }
        }
        binding.apply {
            tvAnchor.apply {
                text = item.second
                setTextColor(actualTextColor)
                // On unselected items the drawable is still null here, which clears any icon left
                // from an earlier bind of this recycled holder.
                setCompoundDrawablesWithIntrinsicBounds(
                    drawable, null, null, null
                )
            }
            cardAnchor.apply {
                strokeWidth = actualStrokeSize
                setCardBackgroundColor(actualBackgroundColor)
            }
        }.root.setOnDelayClickable {
            // A tap on the already selected item does nothing, so the callback fires only when the
            // selection changes.
            if (anchorPosition != item.first) onItemSelected(item.first, item.second)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onItemSelected: (Int, String) -> Unit
        ): AnchorViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemAnchorBinding.inflate(layoutInflater, parent, false)
            return AnchorViewHolder(binding, onItemSelected)
        }
    }
}
