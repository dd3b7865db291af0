/*
 * Binds a ViewTitleModel to a header row with a title and a "view all" label, without an icon or a
 * title style. Null fields are skipped rather than cleared, so a recycled holder can still show
 * text from an earlier bind.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewAllWithoutImageBinding
import com.zalvator.model.model.detail.ViewTitleModel

@StabilityInferred(parameters = 0)
class TitleViewAllWithoutImageViewHolder(private val binding: ViewAllWithoutImageBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): TitleViewAllWithoutImageViewHolder {
            val binding = ViewAllWithoutImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return TitleViewAllWithoutImageViewHolder(binding)
        }
    }

    fun bind(viewTitleModel: ViewTitleModel) = with(binding) {
        tvTitle.let { tv ->
            viewTitleModel.titleRes?.also(tv::setText)
            // This is applied after titleRes, so a non-null title replaces the resource text.
            viewTitleModel.title?.also(tv::setText)
            tv
        }
        tvViewAll.let { tv ->
            tv.isVisible = viewTitleModel.viewAll
            viewTitleModel.viewAllText?.also(tv::setText)
            tv
        }
    }
}
