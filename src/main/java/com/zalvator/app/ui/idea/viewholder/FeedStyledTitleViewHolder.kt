/*
 * Shows a section header with a title and subtitle, plus a see-more link that calls
 * onSeeMoreClicked.
 */
package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ItemFeedStyledHeaderBinding

class FeedStyledTitleViewHolder(
    val binding: ItemFeedStyledHeaderBinding,
    val onSeeMoreClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The callback is fixed for each holder, so the listener is set once here rather than on every
     * bind.
     */
    init {
        binding.tvSeeMore.setOnClickListener {
            onSeeMoreClicked()
        }
    }

    /**
     * A null title or subtitle is passed straight to its text view.
     */
    fun bind(title: String?, subtitle: String?) {
        binding.apply {
            tvTitle.text = title
            tvSubtitle.text = subtitle
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSeeMoreClicked: () -> Unit
        ): FeedStyledTitleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemFeedStyledHeaderBinding.inflate(inflater, parent, false)
            return FeedStyledTitleViewHolder(
                binding = binding,
                onSeeMoreClicked = onSeeMoreClicked
            )
        }
    }


}
