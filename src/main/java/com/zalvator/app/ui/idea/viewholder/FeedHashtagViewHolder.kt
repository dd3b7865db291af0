package com.zalvator.app.ui.idea.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedHashtagBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.style.util.extension.getColorResource

class FeedHashtagViewHolder(
    val binding: ItemFeedHashtagBinding,
    private val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: IdeaHashTagModel) {
        // The leading hash is added here, so post.name is expected without one.
        binding.tvTitle.text = "#${post.name}"
        binding.layoutCard.setBackgroundColor(
            if (post.color == null) {
                binding.root.context.getColorResource(R.color.blue_dark_100)
            } else {
                // parseColor throws IllegalArgumentException for a string it cannot read, for
                // example an empty one; only null falls back to the default color.
                Color.parseColor(post.color)
            }
        )
        // The listener is replaced on every bind, so a recycled holder always reports the post it
        // currently shows.
        binding.layoutCard.setOnClickListener {
            onClick(IdeaPostAction.HashtagClick(post.id.toDefaultValue()))
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (IdeaPostAction) -> Unit
        ): FeedHashtagViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFeedHashtagBinding.inflate(layoutInflater, parent, false)
            return FeedHashtagViewHolder(binding, onClick)
        }
    }
}
