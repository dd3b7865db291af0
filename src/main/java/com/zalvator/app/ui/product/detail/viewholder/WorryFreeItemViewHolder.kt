/*
 * Binds one worry-free guarantee entry: it loads the icon, tints it blue when enabled and grey
 * otherwise, sets the title, and hides the divider for the last entry. A click on the whole row
 * passes the bound item to onClick, which the creator supplies through from().
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSectionWorryFreeBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.WorryFreeModel
import com.zalvator.style.util.extension.getColorResourceStateList
import com.zalvator.style.util.extension.loadImage
import androidx.recyclerview.widget.RecyclerView

class WorryFreeItemViewHolder(
    private val binding: ItemSectionWorryFreeBinding,
    internal val onClick: (WorryFreeModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (WorryFreeModel) -> Unit,
        ): WorryFreeItemViewHolder {
            val binding = ItemSectionWorryFreeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return WorryFreeItemViewHolder(binding, onClick)
        }
    }

    fun bind(
        item: WorryFreeModel,
        isLastItem: Boolean,
    ) {
        binding.apply {
            // The nullable isEnabled goes through toDefaultValue first, so its resolved value
            // alone picks the blue or grey colour resource.
            val iconColor = if (item.isEnabled.toDefaultValue()) {
                R.color.blue_mid_100
            } else {
                R.color.grayscale_mid_200
            }
            item.iconUrl.loadImage(ivWorryFree)
            // The tint is a colour state list set on the view itself, so it applies to whatever
            // image the load places in ivWorryFree.
            ivWorryFree.imageTintList = itemView.context.getColorResourceStateList(iconColor)
            tvWorryFree.text = item.title
            // isLastItem comes from the caller; hiding vLine on the last entry keeps separators
            // only between entries.
            vLine.visibility = if (isLastItem) View.GONE else View.VISIBLE
            itemView.setOnDelayClickable {
                onClick(item)
            }
        }
    }
}
