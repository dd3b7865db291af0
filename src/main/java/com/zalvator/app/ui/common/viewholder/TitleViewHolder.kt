/*
 * Inflates a title row for a RecyclerView and styles it on each bind. Compared with the centered
 * variant, it adds an optional background color and a text resource and has no minimum height.
 * from() inflates the layout without attaching it to the parent. bind() writes the text,
 * appearance, color and padding, and uses defaults for null style arguments.
 */
package com.zalvator.app.ui.common.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewTitleBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.toDefaultValue

@StabilityInferred(parameters = 0)
class TitleViewHolder(val binding: ViewTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): TitleViewHolder {
            val binding = ViewTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return TitleViewHolder(binding)
        }
    }

    fun bind(
        title: String,
        @StyleRes textAppearanceResId: Int? = null,
        textColor: Int? = null,
        horizontalPadding: Int? = null,
        verticalTopPadding: Int? = null,
        verticalBottomPadding: Int? = null,
        bgColor: Int? = null,
        textRes: Int? = null,
    ) = with(binding) {
        tvTitle.let { tv ->
            tv.text = title
            // When textRes is given, its resolved string replaces the title passed in, so title
            // shows only when textRes is null.
            textRes?.also {
                tv.text = getString(it)
            }
            // The appearance is applied before setTextColor, so the explicit or black color
            // overrides any color in the appearance.
            TextViewCompat.setTextAppearance(
                tv,
                textAppearanceResId ?: R.style.TextAppearance_ZalvaTor_Heading3
            )
            tv.setTextColor(textColor ?: Color.BLACK)
            tv.setPadding(
                horizontalPadding.toDefaultValue(),
                verticalTopPadding.toDefaultValue(),
                horizontalPadding.toDefaultValue(),
                verticalBottomPadding.toDefaultValue()
            )
        }
        // Without bgColor the background is left untouched, so a recycled holder keeps its
        // previous color.
        bgColor?.let { itemView.setBackgroundColor(it) }
    }
}
