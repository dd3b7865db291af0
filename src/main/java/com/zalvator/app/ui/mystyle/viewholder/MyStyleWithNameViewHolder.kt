/*
 * Binds the header row: a heading built from the display name, the main cover image, and one small
 * inflated row per score added into layoutListStyle. Each bind rebuilds that list from the model.
 */
package com.zalvator.app.ui.mystyle.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemMyStyleNameBinding
import com.zalvator.app.databinding.ViewMyStyleListBinding
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.style.util.extension.loadImage

class MyStyleWithNameViewHolder(val binding: ItemMyStyleNameBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): MyStyleWithNameViewHolder =
            MyStyleWithNameViewHolder(
                ItemMyStyleNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    fun bind(style: MyStyleModel, displayName: String?) {
        // Clears rows from an earlier bind. Without this, a recycled or rebound header would keep
        // stacking score rows.
        binding.layoutListStyle.removeAllViews()
        val context = binding.layoutListStyle.context
        // With a name, the my_style_names resource is filled through String.format. A null name
        // falls back to the fixed heading text.
        binding.tvName.text = if (displayName != null) {
            val format = itemView.context.getString(R.string.my_style_names)
            format.format(displayName)
        } else {
            "Your"
        }
        (style.mainPage?.imageUrl).loadImage(binding.imgCover)

        style.mainPage?.scores?.forEach {
            val styleBinding =
                ViewMyStyleListBinding.inflate(LayoutInflater.from(context), binding.layoutListStyle, false)
            styleBinding.tvPercent.text = context.resources.getString(R.string.my_style_percent, it.score)
            // A score without style details still shows its percentage, but its description keeps
            // the text and colours it got from inflation.
            it.style?.let { style ->
                styleBinding.tvDescription.text = style.name
                styleBinding.tvPercent.setTextColor(Color.parseColor(style.textColor))
                styleBinding.tvDescription.setTextColor(Color.parseColor(style.textColor))
            }
            binding.layoutListStyle.addView(styleBinding.root)
        }
    }
}
