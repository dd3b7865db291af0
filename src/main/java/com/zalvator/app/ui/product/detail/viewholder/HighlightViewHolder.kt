/*
 * Binds one highlight row by setting its title text and loading its icon into the image view; from
 * inflates the row layout against the parent without attaching it.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemHighlightBinding
import com.zalvator.model.model.product.detail.HighlightModel
import com.zalvator.style.util.extension.loadImage

class HighlightViewHolder(private val binding: ItemHighlightBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every recycle, so both the title and the image are overwritten each time and no old
     * value stays.
     */
    fun bind(item: HighlightModel) {
        binding.tvTitle.text = item.title
        loadImage(item.icon, binding.imgHighlight)
    }

    companion object {
        fun from(parent: ViewGroup): HighlightViewHolder {
            return HighlightViewHolder(
                ItemHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

}
