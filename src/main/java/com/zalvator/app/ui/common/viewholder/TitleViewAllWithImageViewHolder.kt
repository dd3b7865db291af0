/*
 * Binds a ViewTitleModel to a header row that has a title, an icon and a "view all" label. Each
 * optional model field is applied only when it is non-null. A field the model leaves null is
 * therefore not cleared, and a recycled holder keeps whatever an earlier bind put there.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewAllWithImageBinding
import com.zalvator.model.model.detail.ViewTitleModel

@StabilityInferred(parameters = 0)
class TitleViewAllWithImageViewHolder(private val binding: ViewAllWithImageBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): TitleViewAllWithImageViewHolder {
            val binding = ViewAllWithImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return TitleViewAllWithImageViewHolder(binding)
        }
    }

    fun bind(viewTitleModel: ViewTitleModel) = with(binding) {
        tvTitle.let { tv ->
            viewTitleModel.titleRes?.also(tv::setText)
            // This runs after titleRes, so when both are set the string title wins.
            viewTitleModel.title?.also(tv::setText)
            viewTitleModel.titleStyle?.also {
                TextViewCompat.setTextAppearance(
                    tv,
                    it
                )
            }
            tv
        }
        viewTitleModel.icon?.also(imgHeader::setImageResource)
        tvViewAll.let { tv ->
            tv.isVisible = viewTitleModel.viewAll
            viewTitleModel.viewAllText?.also(tv::setText)
            tv
        }
    }
}
