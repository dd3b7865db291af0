/*
 * Renders one trending hashtag row: a thumbnail, the name prefixed with "#", an optional formatted
 * viewer count, and a click that sends IdeaPostAction.HashtagClick through onAction. from inflates
 * the row without attaching it, and bind fills every view on each call.
 */
package com.zalvator.app.ui.home.trends.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemTrendingIdeaHashtagBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.prettyCount
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.style.util.extension.loadImage

class TrendingHashtagViewHolder(
    private val binding: ItemTrendingIdeaHashtagBinding,
    val onAction: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(
            parent: ViewGroup,
            onAction: (IdeaPostAction) -> Unit
        ): TrendingHashtagViewHolder {
            // Passing false leaves attachment to RecyclerView, which adds item views itself.
            val binding = ItemTrendingIdeaHashtagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrendingHashtagViewHolder(binding, onAction)
        }
    }

    fun bind(hashtag: IdeaHashTagModel) {
        // The same square placeholder drawable is passed for both drawable arguments.
        hashtag.imageUrl.loadImage(
            binding.ivThumbnail,
            R.drawable.placeholder_logo_square,
            R.drawable.placeholder_logo_square
        )
        binding.tvTitle.text = "#${hashtag.name}"
        // A null hashtagViewerCount sets the text to null, which clears a count left by an earlier
        // bind of this recycled view. Otherwise the prettyCount result is inserted into the
        // view-count string resource.
        binding.tvView.text = hashtag.hashtagViewerCount?.prettyCount()?.let {
            binding.root.context.getString(R.string.home_trends_hashtag_view_count)
                .format(it)
        }

        // Registered again on every bind, so a recycled row reports the id of the hashtag it now
        // shows.
        binding.root.setOnDelayClickable {
            onAction.invoke(IdeaPostAction.HashtagClick(hashtag.id.toDefaultValue()))
        }
    }
}
