/*
 * Fills a style info row from a StyleModel with the name, sub name and description, and hides the
 * description view when it has no text. A null model leaves every view as it was.
 */
package com.zalvator.app.ui.style.landing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemStyleInfoBinding
import com.zalvator.model.model.category.StyleModel

@StabilityInferred(parameters = 0)
class StyleInfoViewHolder(
    private val binding: ItemStyleInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StyleModel?) {
        item?.also {
            binding.tvStyleTitle.text = it.name
            binding.tvStyleSub.text = it.subName
            binding.tvStyleDescription.also { textView ->
                textView.text = it.description
                // For example, a null description gives length 0 and hides the view, while
                // "Modern" gives 6 and shows it.
                textView.isVisible = (it.description?.length ?: 0) > 0
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): StyleInfoViewHolder {
            val binding = ItemStyleInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return StyleInfoViewHolder(binding)
        }
    }
}
