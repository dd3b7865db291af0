/*
 * Shows one recommended text row and turns a tap into a HashtagAction.HashtagClick carrying that
 * same text. The from factory inflates the row without attaching it to the parent. bind must run
 * for each position so that the label and the click handler match the item.
 */
package com.zalvator.app.ui.ugc.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemRecommendedSelsaTorBinding
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.util.extensions.setOnDelayClickable

class UGCRecommendedHashtagViewHolder(
    private val binding: ItemRecommendedSelsaTorBinding,
    private val action: (HashtagAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            action: (HashtagAction) -> Unit,
        ): UGCRecommendedHashtagViewHolder {
            return UGCRecommendedHashtagViewHolder(
                binding = ItemRecommendedSelsaTorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                action = action
            )
        }
    }

    fun bind(text: String) {
        binding.apply {
            tvText.text = text
            // The handler captures the text from this bind call, so a recycled row reports its
            // newest text.
            root.setOnDelayClickable {
                action.invoke(HashtagAction.HashtagClick(text))
            }
        }
    }
}
