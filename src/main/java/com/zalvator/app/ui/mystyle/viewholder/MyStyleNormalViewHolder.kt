/*
 * Binds one score entry into a row. It fills the cover image, percentage, title and subtitle from
 * the entry's style details, and tints all three texts with that style's colour.
 */
package com.zalvator.app.ui.mystyle.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemMyStyleNormalBinding
import com.zalvator.model.model.mystyle.Scores
import com.zalvator.style.util.extension.loadImage

class MyStyleNormalViewHolder(val binding: ItemMyStyleNormalBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself.
         */
        fun from(parent: ViewGroup): MyStyleNormalViewHolder =
            MyStyleNormalViewHolder(ItemMyStyleNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Clears the text and image when style is null, so a recycled holder shows nothing of the
     * previous row.
     */
    fun bind(style: Scores) {
        style.style?.let { styleDetail ->
            styleDetail.imageUrl.loadImage(binding.imgCover)
            binding.tvPercent.text =
                binding.root.context.resources.getString(R.string.my_style_percent, style.score)
            binding.tvTitle.text = styleDetail.name
            binding.tvSubtitle.text = styleDetail.description
            // Color.parseColor throws IllegalArgumentException if textColor is not a colour string
            // it can parse, so each of these three calls needs a valid value.
            binding.tvPercent.setTextColor(Color.parseColor(styleDetail.textColor))
            binding.tvTitle.setTextColor(Color.parseColor(styleDetail.textColor))
            binding.tvSubtitle.setTextColor(Color.parseColor(styleDetail.textColor))
        } ?: run {
            binding.imgCover.setImageDrawable(null)
            binding.tvPercent.text = null
            binding.tvTitle.text = null
            binding.tvSubtitle.text = null
        }
    }
}
