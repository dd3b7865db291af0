package com.zalvator.app.ui.ugc.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemUgcRecommendedHashtagChipBinding
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.style.util.extension.getDimensionPixelSize

/**
 * Chip for one recommended hashtag; the pair's first value is its checked state, the second the
 * hashtag.
 */
class UGCRecommendedHashtagChipViewHolder(
    private val binding: ItemUgcRecommendedHashtagChipBinding,
    private val action: (HashtagAction.ItemSelected, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            action: (HashtagAction.ItemSelected, Boolean) -> Unit,
        ): UGCRecommendedHashtagChipViewHolder {
            return UGCRecommendedHashtagChipViewHolder(
                binding = ItemUgcRecommendedHashtagChipBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                action = action
            )
        }
    }

    private val viewContext by lazy { binding.root.context }

    fun bind(hashtag: Pair<Boolean, UGCRecommendedHashtagModel>, isShowHeader: Boolean) {
        binding.chipHashtag.apply {
            // Min height is set on every bind because holders are recycled between header and
            // non-header lists: 32dp with a header, 40dp without.
            chipMinHeight =
                viewContext.getDimensionPixelSize(
                    if (isShowHeader) R.dimen.dimen_32 else R.dimen.dimen_40
                ).toFloat()
            text = hashtag.second.hashtagName
            // isChecked is read when the click fires; a checkable chip has already toggled by
            // then, so the callback gets the new state.
            setOnClickListener {
                // Reports the chip's checked state together with the selected hashtag
                action.invoke(HashtagAction.ItemSelected(hashtag = hashtag.second, selectPosition = bindingAdapterPosition), isChecked)
            }
            // Set after the click listener, so a rebound chip shows the state carried in the pair
            // rather than the one left by the item it last displayed.
            isChecked = hashtag.first
        }
    }
}
