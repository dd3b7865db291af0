/*
 * Binds a title string to one row and makes the whole row call onSeeMoreClicked through
 * setOnDelayClickable. The callback is fixed when from builds the holder.
 */
package com.zalvator.app.ui.style.landing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemStyleTitleViewAllBinding
import com.zalvator.app.util.extensions.setOnDelayClickable

@StabilityInferred(parameters = 0)
class StyleTitleViewAllViewHolder(
    private val binding: ItemStyleTitleViewAllBinding,
    internal val onSeeMoreClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
        binding.tvTitle.setText(item)
        // The listener is set on the whole itemView, not only the title, and is set again on each
        // bind.
        itemView.setOnDelayClickable { onSeeMoreClicked() }
    }

    companion object {
        fun from(parent: ViewGroup, onSeeMoreClicked: () -> Unit): StyleTitleViewAllViewHolder {
            val binding = ItemStyleTitleViewAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return StyleTitleViewAllViewHolder(binding, onSeeMoreClicked)
        }
    }
}
