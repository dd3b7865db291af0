/*
 * Inflates a centered-title row for a RecyclerView and styles it on each bind. The companion
 * from() inflates the layout without attaching it to the parent. bind() then sets the text,
 * appearance, color, minimum height and padding, and uses a default for each style argument left
 * null.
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
import com.zalvator.app.databinding.ViewTitleCenterBinding
import com.zalvator.extension.toDefaultValue

@StabilityInferred(parameters = 0)
class TitleCenterViewHolder(val binding: ViewTitleCenterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): TitleCenterViewHolder {
            val binding = ViewTitleCenterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return TitleCenterViewHolder(binding)
        }
    }

    fun bind(
        title: String,
        @StyleRes textAppearanceResId: Int? = null,
        textColor: Int? = null,
        height: Int? = null,
        horizontalPadding: Int? = null,
        verticalTopPadding: Int? = null,
        verticalBottomPadding: Int? = null
    ) = with(binding) {
        // A null height leaves the root's minimum height unchanged, so a recycled holder keeps any
        // value set by an earlier bind.
        height?.also(root::setMinimumHeight)
        tvTitle.let { tv ->
            tv.text = title
            // The appearance is applied before setTextColor, so the explicit or black color
            // overrides any color the appearance carries.
            TextViewCompat.setTextAppearance(
                tv,
                textAppearanceResId ?: R.style.TextAppearance_ZalvaTor_Heading3
            )
            tv.setTextColor(textColor ?: Color.BLACK)
            // The same horizontal value pads both the left and right sides.
            tv.setPadding(
                horizontalPadding.toDefaultValue(),
                verticalTopPadding.toDefaultValue(),
                horizontalPadding.toDefaultValue(),
                verticalBottomPadding.toDefaultValue()
            )
            tv
        }
    }
}
