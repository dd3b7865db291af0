/*
 * RecyclerView holder for one post in a highlighted hashtag list: bind shows the post's first
 * image and its bookmark state, and sends taps out as HighlightHashtagAction values. For a
 * bookmark tap, the holder puts a callback inside the action. Whoever handles the action reports
 * the resulting state through that callback, which then updates the post object and the icon in
 * place.
 */
package com.zalvator.app.ui.home.trends.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemHighlightIdeaHashtagPostBinding
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.style.util.extension.loadImage

class HighlightHashtagPostViewHolder(
    private val binding: ItemHighlightIdeaHashtagPostBinding,
    val action: (HighlightHashtagAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            action: (HighlightHashtagAction) -> Unit
        ) = HighlightHashtagPostViewHolder(
            ItemHighlightIdeaHashtagPostBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            action
        )
    }

    fun bind(post: IdeaPostModel) {
        // Only the first image URL is shown; a null or empty list gives null.
        val imgPost = post.imageUrls?.firstOrNull()
        imgPost.loadImage(binding.ivThumbnail)
        binding.cvPost.setOnClickListener {
            // Posts with no id ignore taps.
            post.id?.let { action(HighlightHashtagAction.PostClick(it)) }
        }
        binding.ivBookmark.setImageResource(
            if (post.isSavedInMyIdea) R.drawable.ic_bookmark_active
            else R.drawable.ic_bookmark
        )
        // The requested state is the opposite of the current flag, so a saved post asks to be
        // unsaved.
        binding.ivBookmark.setOnClickListener {
            post.id?.let { id ->
                action(HighlightHashtagAction.BookmarkPostClick(id, post, !post.isSavedInMyIdea) { isSelected ->
                    post.isSavedInMyIdea = isSelected
                    // Saving adds one and treats a null count as 0, so null becomes 1; unsaving
                    // subtracts one only when the count is above 0, so a null or 0 count stays
                    // unchanged.
                    if (isSelected) {
                        post.savedToIdeaCount = (post.savedToIdeaCount ?: 0) + 1
                    } else if ((post.savedToIdeaCount ?: 0) > 0) {
                        post.savedToIdeaCount = (post.savedToIdeaCount ?: 0) - 1
                    }
                    binding.ivBookmark.setImageResource(
                        if (isSelected) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark
                    )
                })
            }
        }
    }

}
