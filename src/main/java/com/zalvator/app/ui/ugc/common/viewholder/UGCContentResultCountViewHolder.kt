package com.zalvator.app.ui.ugc.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewUgcContentResultCountBinding
import com.zalvator.app.ui.ugc.common.model.UGCContentResultCountUiModel
import com.zalvator.app.util.extensions.visibleOrGone
import com.zalvator.extension.replaceHashtagWithEmpty
import com.zalvator.extension.toCurrencyFormat

class UGCContentResultCountViewHolder(private val binding: ViewUgcContentResultCountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Lazy context for string resources
    private val context by lazy { binding.root.context }

    companion object {
        fun from(parent: ViewGroup): UGCContentResultCountViewHolder {
            val binding = ViewUgcContentResultCountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return UGCContentResultCountViewHolder(binding)
        }
    }

    /**
     * An empty hashtag title hides the title row and switches the count text from the hashtag
     * wording to the search wording.
     */
    fun bind(item: UGCContentResultCountUiModel) {
        // Set hashtag title
        binding.tvHashtagName.apply {
            visibleOrGone(item.hashtagTitle.isNotEmpty())
            // Text is set even when hidden, so stale text from a recycled holder never lingers.
            text = String.format(
                this@UGCContentResultCountViewHolder.context.getString(R.string.community_hashtag_title),
                item.hashtagTitle.replaceHashtagWithEmpty()
            )
        }

        // Set post count data
        val countMessage =
            if (item.hashtagTitle.isNotEmpty()) R.string.community_hashtag_post_count
            else R.string.community_found_post_by_text_title
        binding.tvHashtagCount.apply {
            // A zero count hides the row, but its text is still set so a recycled holder never
            // shows a stale number.
            visibleOrGone(item.count != 0)
            text = String.format(
                this@UGCContentResultCountViewHolder.context.getString(countMessage),
                item.count.toCurrencyFormat()
            )
        }
    }
}
