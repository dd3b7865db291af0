/*
 * Shows one hashtag as a chip labelled with a leading '#', and hands the whole hashtag model to
 * the callback when tapped. The factory inflates the chip without attaching it so the RecyclerView
 * can add it.
 */
package com.zalvator.app.ui.idea.post.viewholder.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewChipHashtagBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class PostHashtagViewHolder(
    val binding: ViewChipHashtagBinding,
    internal val onHashtagClicked: (hashTag: IdeaHashTagModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(hashtag: IdeaHashTagModel) = with(binding) {
        // A hashtag named "summer" is labelled "#summer".
        root.text = "#${hashtag.name}"
        // The listener is replaced on every bind, so a recycled chip reports the hashtag it now
        // shows.
        root.setOnDelayClickable {
            onHashtagClicked.invoke(hashtag)
        }
    }

    companion object {
        fun from(parent: ViewGroup, onHashtagClicked: (hashTag: IdeaHashTagModel) -> Unit): PostHashtagViewHolder {
            val binding = ViewChipHashtagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PostHashtagViewHolder(binding, onHashtagClicked)
        }
    }
}
